/*
 * Abstract binding for one therapist list item. It holds a TherapistBasicData model plus the
 * avatar, name and specialization views, two guidelines and the checkable root layout. Static
 * factories inflate R.layout.basic_therapist_item or bind an existing view, and the shorter
 * overloads add DataBindingUtil's default component. The model is set through the abstract
 * setModel, which the Impl class implements by scheduling a pass that writes the name and
 * occupation into the text views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class BasicTherapistItemBinding extends ViewDataBinding {

    /**
     * The current model, read by getModel and by BasicTherapistItemBindingImpl's binding pass.
     */
    @Bindable
    public pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData mModel;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final android.widget.TextView name;
    /**
     * The same view object as the root passed to the constructor, kept here with its
     * CheckableConstraintLayout type.
     */
    @NonNull
    public final pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout root;
    @NonNull
    public final android.widget.TextView specialization;

    /**
     * Parameters arrive in field order, and the Impl casts each one from its slot; for example,
     * avatar comes from slot 5.
     */
    public BasicTherapistItemBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView avatar, androidx.constraintlayout.widget.Guideline guidelineEnd,
            androidx.constraintlayout.widget.Guideline guidelineStart, android.widget.TextView name,
            pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout root, android.widget.TextView specialization) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.name = name;
        this.root = root;
        this.specialization = specialization;
    }

    @Deprecated
    @NonNull
    public static BasicTherapistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component; the plain overloads forward here
        // with the default component.
        return (BasicTherapistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basic_therapist_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static BasicTherapistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BasicTherapistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasicTherapistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasicTherapistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding for this layout id, and the result is cast to this
        // type.
        return (BasicTherapistItemBinding) ViewDataBinding.bind(component, view, R.layout.basic_therapist_item);
    }

    @Deprecated
    @NonNull
    public static BasicTherapistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BasicTherapistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basic_therapist_item,
                null, false, component);
    }

    /**
     * BasicTherapistItemBindingImpl stores the model, marks it dirty, notifies id 13 and requests
     * a rebind.
     */
    public abstract void setModel(@Nullable pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData Model);

    @Nullable
    public pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData getModel() {
        return mModel;
    }
}
