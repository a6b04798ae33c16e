/*
 * Ties the views of the schedule-meeting screen layout to typed fields and to a
 * SchedulingViewModel. The static inflate and bind methods build an instance from the
 * fragment_schedule_meeting layout, either by inflating it or by wrapping an already inflated
 * view, and they use DataBindingUtil's default component when none is given. The constructor
 * receives views that have already been located, stores them in final fields and registers the
 * included toolbar binding as a child. The view model lives in mViewModel and is supplied through
 * the abstract setViewModel.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout;
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel;

/**
 * Abstract because a concrete subclass implements setViewModel and the expression updates, while
 * this class only holds the view references that callers use.
 */
public abstract class FragmentScheduleMeetingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView availableList;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView changeTherapist;

  @NonNull
  public final TextView chatCostLabel;

  @NonNull
  public final TextView chatLengthLabel;

  @NonNull
  public final CheckableConstraintLayout chatType;

  @NonNull
  public final TextView chatTypeName;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView datesHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextAvailableHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView specialization;

  @NonNull
  public final Barrier therapistBarrier;

  @NonNull
  public final TextView therapistHeader;

  @NonNull
  public final RecyclerView therapistsList;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final RecyclerView timesList;

  /**
   * Holds a binding object rather than a view because the toolbar comes from an included layout
   * with its own binding.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final TextView typeHeader;

  @NonNull
  public final TextView videoCostLabel;

  @NonNull
  public final TextView videoLengthLabel;

  @NonNull
  public final CheckableConstraintLayout videoType;

  @NonNull
  public final TextView videoTypeName;

  @Bindable
  public SchedulingViewModel mViewModel;

  /**
   * Does no view lookup of its own, so every argument must already be the matching view from the
   * root hierarchy. _localFieldCount is handed to ViewDataBinding, which uses it to size the
   * tracking of observable fields.
   */
  public FragmentScheduleMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView availableList, MaterialCalendarView calendarView, TextView changeTherapist,
      TextView chatCostLabel, TextView chatLengthLabel, CheckableConstraintLayout chatType,
      TextView chatTypeName, Button confirm, Barrier dateBarrier, TextView dateLabel, TextView datesHeader,
      Guideline guidelineEnd, Guideline guidelineStart, RoundedImageView image, TextView name,
      TextView nextAvailableHeader, NestedScrollView scrollView, TextView specialization,
      Barrier therapistBarrier, TextView therapistHeader, RecyclerView therapistsList, TextView timeLabel,
      RecyclerView timesList, ViewToolbarBinding toolbarLayout, TextView typeHeader, TextView videoCostLabel,
      TextView videoLengthLabel, CheckableConstraintLayout videoType, TextView videoTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableList = availableList;
    this.calendarView = calendarView;
    this.changeTherapist = changeTherapist;
    this.chatCostLabel = chatCostLabel;
    this.chatLengthLabel = chatLengthLabel;
    this.chatType = chatType;
    this.chatTypeName = chatTypeName;
    this.confirm = confirm;
    this.dateBarrier = dateBarrier;
    this.dateLabel = dateLabel;
    this.datesHeader = datesHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.name = name;
    this.nextAvailableHeader = nextAvailableHeader;
    this.scrollView = scrollView;
    this.specialization = specialization;
    this.therapistBarrier = therapistBarrier;
    this.therapistHeader = therapistHeader;
    this.therapistsList = therapistsList;
    this.timeLabel = timeLabel;
    this.timesList = timesList;
    this.toolbarLayout = toolbarLayout;
    // Runs after the field assignment because it reads the field. It links the toolbar binding to
    // this parent so that the parent's binding work and lifecycle reach the included layout too.
    setContainedBinding(this.toolbarLayout);
    this.typeHeader = typeHeader;
    this.videoCostLabel = videoCostLabel;
    this.videoLengthLabel = videoLengthLabel;
    this.videoType = videoType;
    this.videoTypeName = videoTypeName;
  }

  /**
   * Implementations are expected to store the model in mViewModel, which is what getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable SchedulingViewModel viewModel);

  @Nullable
  public SchedulingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil on to the four-argument overload, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means layout parameters from a container are not applied, and
    // the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScheduleMeetingBinding bind(@NonNull View view) {
    // Expects view to be the root of a fragment_schedule_meeting hierarchy, because the layout id
    // is used to pick the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding. When attachToRoot is true the
    // new view is added to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentScheduleMeetingBinding>inflateInternal(inflater, R.layout.fragment_schedule_meeting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Sets root to null and attachToRoot to false, the same as the parentless inflate overload.
    return ViewDataBinding.<FragmentScheduleMeetingBinding>inflateInternal(inflater, R.layout.fragment_schedule_meeting, null, false, component);
  }

  @Deprecated
  public static FragmentScheduleMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the cast because the inherited bind returns the ViewDataBinding base type.
    return (FragmentScheduleMeetingBinding)bind(component, view, R.layout.fragment_schedule_meeting);
  }
}
