/*
 * Declares the view references and the bindable DoYouKnowViewModel for the fragment_do_you_know
 * layout, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with the layout id, and both bind overloads end in the base bind with the same
 * id, using the default component when none is given. The constructor only stores views handed in
 * by a subclass, and setViewModel is left for that subclass to supply.
 */
package pl.evnovel.alkyrecovery.databinding;

/**
 * Holds the views and the model variable. Binding logic and setViewModel come from a concrete
 * subclass.
 */
abstract public class FragmentDoYouKnowBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView backButton;
    @androidx.annotation.NonNull
    public final android.widget.TextSwitcher descriptionSwitcher;
    @androidx.annotation.NonNull
    public final android.view.View firstSeekBarRangeDivider;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @androidx.annotation.NonNull
    public final android.widget.ImageSwitcher imageSwitcher;
    @androidx.annotation.NonNull
    public final android.widget.TextView introLabel;
    @androidx.annotation.NonNull
    public final android.widget.Button next;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final android.view.View secondSeekBarRangeDivider;
    @androidx.annotation.NonNull
    public final android.widget.SeekBar seekBar;
    @androidx.annotation.NonNull
    public final android.widget.TextSwitcher seekBarLabelSwitcher;
    // variables
    @androidx.databinding.Bindable
    public pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel mViewModel;

    /**
     * Views arrive in parameter order and are stored unchanged. _localFieldCount is passed on to
     * the base class for its observed-field slots.
     */
    public FragmentDoYouKnowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.TextSwitcher descriptionSwitcher
        , android.view.View firstSeekBarRangeDivider
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.ImageSwitcher imageSwitcher
        , android.widget.TextView introLabel
        , android.widget.Button next
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.view.View secondSeekBarRangeDivider
        , android.widget.SeekBar seekBar
        , android.widget.TextSwitcher seekBarLabelSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.descriptionSwitcher = descriptionSwitcher;
        this.firstSeekBarRangeDivider = firstSeekBarRangeDivider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageSwitcher = imageSwitcher;
        this.introLabel = introLabel;
        this.next = next;
        this.root = root;
        this.secondSeekBarRangeDivider = secondSeekBarRangeDivider;
        this.seekBar = seekBar;
        this.seekBarLabelSwitcher = seekBarLabelSwitcher;
    }
    /**
     * Declared here so callers can set the model through this type without knowing the concrete
     * class.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel ViewModel);
    /**
     * Returns the model last stored in mViewModel, which is null until one is set.
     */
    @androidx.annotation.Nullable
    public pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Builds the tree unattached with the default component, through the four-argument overload.
     */
    @androidx.annotation.NonNull
    public static FragmentDoYouKnowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root. A null root builds it unattached.
     */
    @androidx.annotation.NonNull
    public static FragmentDoYouKnowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal to this type. The component may be null.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentDoYouKnowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FragmentDoYouKnowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_do_you_know, root, attachToRoot, component);
    }
    /**
     * Same as above with root null and attachToRoot false, so the tree is never attached.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentDoYouKnowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragmentDoYouKnowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_do_you_know, null, false, component);
    }
    /**
     * Wraps a view tree that was already inflated from fragment_do_you_know, using the default
     * component.
     */
    public static FragmentDoYouKnowBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base bind with this layout id and casts the result to this type.
     */
    @Deprecated
    public static FragmentDoYouKnowBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (FragmentDoYouKnowBinding)bind(component, view, pl.evnovel.alkyrecovery.R.layout.fragment_do_you_know);
    }
}
