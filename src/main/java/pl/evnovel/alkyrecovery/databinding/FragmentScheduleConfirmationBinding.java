/*
 * Declares the typed view references and the SchedulingViewModel variable for the schedule
 * confirmation layout, and leaves setViewModel to a subclass that does the binding. Every static
 * inflate and bind method passes R.layout.fragment_schedule_confirmation to ViewDataBinding. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is given, so the subclass must pass them in the declared
 * order.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel;

public abstract class FragmentScheduleConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final Button addToCalendar;

    @NonNull
    public final View bg;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Barrier headerBarrier;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View spacing;

    @NonNull
    public final View spacing2;

    @NonNull
    public final TextView specialization;

    @NonNull
    public final TextView thanks;

    @NonNull
    public final ImageView thanksImage;

    @NonNull
    public final TextView thanksInfo;

    @NonNull
    public final Barrier therapistBarrier;

    @NonNull
    public final TextView therapyDate;

    @NonNull
    public final TextView therapyLength;

    @NonNull
    public final TextView therapyName;

    @NonNull
    public final TextView therapyTime;

    /**
     * Holds the current view model. It is written by the subclass's setViewModel, read back by
     * getViewModel, and may be null.
     */
    @Bindable
    public SchedulingViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size the observed-field slots. The views are
     * stored as given, with no null checks.
     */
    public FragmentScheduleConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addToCalendar, View bg, ImageButton closeButton, View divider, Guideline guidelineEnd,
        Guideline guidelineStart, Barrier headerBarrier, RoundedImageView image, TextView name,
        ProgressBar progress, RatingBar ratingBar, Group ratingGroup, TextView ratingText,
        NestedScrollView scrollView, View spacing, View spacing2, TextView specialization, TextView thanks,
        ImageView thanksImage, TextView thanksInfo, Barrier therapistBarrier, TextView therapyDate,
        TextView therapyLength, TextView therapyName, TextView therapyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCalendar = addToCalendar;
        this.bg = bg;
        this.closeButton = closeButton;
        this.divider = divider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.headerBarrier = headerBarrier;
        this.image = image;
        this.name = name;
        this.progress = progress;
        this.ratingBar = ratingBar;
        this.ratingGroup = ratingGroup;
        this.ratingText = ratingText;
        this.scrollView = scrollView;
        this.spacing = spacing;
        this.spacing2 = spacing2;
        this.specialization = specialization;
        this.thanks = thanks;
        this.thanksImage = thanksImage;
        this.thanksInfo = thanksInfo;
        this.therapistBarrier = therapistBarrier;
        this.therapyDate = therapyDate;
        this.therapyLength = therapyLength;
        this.therapyName = therapyName;
        this.therapyTime = therapyTime;
    }

    /**
     * The implementation in this document stores the model, sets its dirty bit, notifies listeners
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SchedulingViewModel viewModel);

    @Nullable
    public SchedulingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static FragmentScheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root may be null; with attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentScheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding created for it.
        return ViewDataBinding.<FragmentScheduleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_schedule_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentScheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the four-argument form with no parent and no attachment.
        return (FragmentScheduleConfirmationBinding)ViewDataBinding.<FragmentScheduleConfirmationBinding>inflateInternal(inflater, R.layout.fragment_schedule_confirmation, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentScheduleConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleConfirmationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_schedule_confirmation.
        return (FragmentScheduleConfirmationBinding)bind(component, view, R.layout.fragment_schedule_confirmation);
    }
}
