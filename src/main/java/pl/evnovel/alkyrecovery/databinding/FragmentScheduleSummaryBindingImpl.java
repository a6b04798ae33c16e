/*
 * Copies values from a SchedulingViewModel into the views of the schedule summary layout. Two
 * static tables tell mapBindings where each view belongs in a 35-slot array, and the constructor
 * casts those slots into the base-class fields before forcing a full first bind. Setters and
 * observer callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. The model's loading LiveData and the included toolbar are the two observed local
 * fields, and every pass ends by running the toolbar's own pending bindings.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentScheduleSummaryBindingImpl extends FragmentScheduleSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 13 hold views marked with binding tags, slot 14 holds the toolbar binding
        // included under the root in slot 0, and slots 15 to 34 hold views found by id, making 35
        // in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {14},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar});
        // Maps each view id to its slot, so that mapBindings can place views that carry no binding
        // tag at bindings[15] through bindings[34].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.scrollView, 15);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineStart, 16);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineEnd, 17);
        sViewsWithIds.put(com.hbb20.R.id.image, 18);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.ratingText, 19);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.therapistBarrier, 20);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.divider, 21);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.currentTherapy, 22);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.proPackage, 23);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.proOption1, 24);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.availableCouponsHeader, 25);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.couponsList, 26);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.yourCouponsGroup, 27);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.couponHeader, 28);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.couponInput, 29);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.useCoupon, 30);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.errorLabel, 31);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.buy, 32);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.loadingBg, 33);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.loadingProgress, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This group takes its visibility from viewModel.loading and has no base-class field, so only
     * this class can reach it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView13;

    public FragmentScheduleSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 35-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentScheduleSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is viewModel.loading and slot 1 is
        // the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.view.View) bindings[33]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RatingBar) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[14]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            );
        // Clears the layout tags that marked these views for mapBindings, now that each view is
        // held in a field.
        this.currentTherapyLabel.setTag(null);
        this.currentTherapyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.name.setTag(null);
        this.proPackageCostLabel.setTag(null);
        this.proPackageName.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingGroup.setTag(null);
        this.specialization.setTag(null);
        this.therapyDate.setTag(null);
        this.therapyLength.setTag(null);
        this.therapyName.setTag(null);
        this.therapyTime.setTag(null);
        // Stores this binding on the root view, which is how a later lookup from the view finds
        // its binding.
        setRootTag(root);
        // Forces every expression to be evaluated on the first pass, since no view shows model
        // values yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 on its own passes both masks tested in
                // executeBindings (0xd and 0xc), so the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, so its own expressions run again on the
        // next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The toolbar is checked next because its
            // changes are tracked in its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 26, which tells the caller this variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 26 is the variable id of viewModel
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes both masks in executeBindings. A new model therefore refreshes every
            // text view, the rating and the loading group, and moves the LiveData observer to the
            // new model's loading value.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners that variable 26 (viewModel) changed, as the
        // @Bindable field requires.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is only observed while a lifecycle owner is set, so the toolbar binding
        // receives the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration or for the included binding.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with fieldId 0. Bit 0x1 falls within mask 0xd but not 0xc, so
        // the next pass rereads only the loading value and updates only the loading group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
        // Sets 0x2 for a change reported with fieldId 0. No mask in executeBindings includes 0x2,
        // but returning true still requests a pass, and that pass runs
        // executeBindingsOn(toolbarLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null, 0 or false. With no model, or with no therapist,
        // time or therapy selected, the views receive these defaults.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData viewModelSelectedTherapist = null;
        pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel viewModelSelectedTime = null;
        pl.evnovel.alkyrecovery.viewmodel.TherapyModel viewModelSelectedTherapy = null;
        pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel viewModel = mViewModel;
        java.lang.String therapistFullName = null;
        int therapistOpinionsCount = 0;
        java.lang.Float therapistRating = null;
        java.lang.String therapistOccupation = null;
        java.lang.String selectedFriendlyTime = null;
        java.lang.String selectedFriendlyStartDate = null;
        java.lang.Object therapyCost = null;
        int therapyLengthMinutes = 0;
        java.lang.String selectedTherapyName = null;
        float ratingFloat = 0f;
        boolean ratingVisible = false;
        boolean specializationVisible = false;
        java.lang.String costText = null;
        java.lang.String lengthText = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so the loading value is reread when the LiveData fires,
        // when the model changes, or on a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, which drops the observer left over from
                // a previous model. Otherwise the new LiveData is observed in slot 0.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }
        // Mask 0xc is 0x4 | 0x8, so a change to loading alone never recomputes the texts below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelSelectedTherapist = viewModel.getSelectedTherapist();
                    viewModelSelectedTime = viewModel.getSelectedTime();
                    viewModelSelectedTherapy = viewModel.getSelectedTherapy();
                }

                if (viewModelSelectedTherapist != null) {
                    therapistFullName = viewModelSelectedTherapist.getFullName();
                    therapistOpinionsCount = viewModelSelectedTherapist.getOpinionsCount();
                    therapistRating = viewModelSelectedTherapist.getRating();
                    therapistOccupation = viewModelSelectedTherapist.getOccupation();
                }
                if (viewModelSelectedTime != null) {
                    selectedFriendlyTime = viewModelSelectedTime.getFriendlyTime();
                    selectedFriendlyStartDate = viewModelSelectedTime.getFriendlyStartDate();
                }
                if (viewModelSelectedTherapy != null) {
                    therapyCost = viewModelSelectedTherapy.getCost();
                    therapyLengthMinutes = viewModelSelectedTherapy.getLength();
                    selectedTherapyName = viewModelSelectedTherapy.getName();
                }

                // A therapist with 0 opinions, or no therapist at all, hides the rating group,
                // while 3 opinions shows it.
                ratingVisible = therapistOpinionsCount > 0;
                // safeUnbox turns a missing rating into 0f, so the RatingBar shows zero stars.
                ratingFloat = androidx.databinding.ViewDataBinding.safeUnbox(therapistRating);
                // Uses two decimals in the default locale. A cost of 12.5 gives 12.50, or 12,50
                // where the locale uses a decimal comma, followed by the currency suffix.
                costText = java.lang.String.format("%.2f z\u0142", therapyCost);
                // A length of 45 gives "45 min". With no therapy selected, the default 0 gives "0
                // min".
                lengthText = java.lang.String.format("%d min", therapyLengthMinutes);
                // the specialization stays visible unless the occupation is an empty string
                specializationVisible = !(therapistOccupation != null && therapistOccupation.isEmpty());
        }
        // Uses the same mask as the computation above, so these views are written only when their
        // inputs were recomputed. One cost text feeds both cost labels, and one therapy name feeds
        // three views.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTherapyLabel, costText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTherapyName, selectedTherapyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, therapistFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proPackageCostLabel, costText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proPackageName, selectedTherapyName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingFloat);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.ratingGroup, ratingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialization, therapistOccupation);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.specialization, specializationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyDate, selectedFriendlyStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyLength, lengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyName, selectedTherapyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyTime, selectedFriendlyTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the boxed loading value, which stays null when there is no model or the
            // LiveData holds no value yet.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.mboundView13, viewModelLoadingGetValue);
        }
        // Runs the toolbar's pending bindings as part of every pass, whatever the flags say.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flags: 0x1 viewModel.loading, 0x2 toolbarLayout, 0x4 viewModel, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
