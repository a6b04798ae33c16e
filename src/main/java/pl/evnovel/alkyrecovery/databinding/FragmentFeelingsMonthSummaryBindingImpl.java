/*
 * Fills the monthly summary views from an AddFeelingDiaryViewModel: a days-in-row counter, a
 * percentage label with a matching progress bar, and a group that is shown or hidden by the
 * loading flag. Three LiveData values are observed at local fields 0 to 2. Their callbacks and
 * setViewModel only set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears the bits, re-reads only the LiveData whose masks match, and writes the results
 * to the views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentFeelingsMonthSummaryBindingImpl extends FragmentFeelingsMonthSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the id map puts id-only views at slots 5 to 10, after the
        // tagged views at slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youFilledLabel, 5);
        sViewsWithIds.put(R.id.daysInRowLabel, 6);
        sViewsWithIds.put(R.id.legendContainerFeelings, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.loadingBg, 9);
        sViewsWithIds.put(R.id.loadingProgress, 10);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The group in slot 4 follows the loading flag, which shows or hides its member views
     * together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView4;

    public FragmentFeelingsMonthSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, numbered 0 to 10, as the other constructor indexes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentFeelingsMonthSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: loading, days in row and percentage, in the same
        // order as onFieldChange.
        super(bindingComponent, root, 3
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.daysInRowCounter.setTag(null);
        // The root scroll view and the group are held only here, because the base class does not
        // expose them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.percentage.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so this bit alone forces a full
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three LiveData masks, so a new or null view model re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indexes match the updateLiveDataRegistration calls in executeBindings; in each
        // handler, fieldId 0 means the value as a whole changed.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onDaysInRowChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onPercentageChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDaysInRowChanged(androidx.lifecycle.LiveData<java.lang.Integer> DaysInRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPercentageChanged(androidx.lifecycle.LiveData<java.lang.Integer> Percentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // mark a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelDaysInRowToString = null;
        pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;
        int viewModelPercentageGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPercentageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDaysInRow = null;
        java.lang.String viewModelPercentageGetValueParam = null;
        int viewModelDaysInRowGetValueInt = 0;

        // 0x1f covers all five flags, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering null when the view model or LiveData is missing drops the old
                    // observer, and the group then receives a null Boolean.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthDaysInRow
                        viewModelDaysInRow = viewModel.getMonthDaysInRow();
                    }
                    updateLiveDataRegistration(1, viewModelDaysInRow);


                    // safeUnbox turns a null Integer into 0, so a missing or empty value shows the
                    // text 0.
                    if (viewModelDaysInRow != null) {
                        // read viewModel.monthDaysInRow.getValue()
                        viewModelDaysInRowGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysInRow.getValue());
                    }


                    // read Integer.toString(viewModel.monthDaysInRow.getValue())
                    viewModelDaysInRowToString = java.lang.Integer.toString(viewModelDaysInRowGetValueInt);
            }
            // For example, a value of 42 gives the label 42% and sets the progress bar to 42,
            // while a null value gives 0% and 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthPercentage
                        viewModelPercentageGetValue = viewModel.getMonthPercentage();
                    }
                    updateLiveDataRegistration(2, viewModelPercentageGetValue);


                    if (viewModelPercentageGetValue != null) {
                        // read viewModel.monthPercentage.getValue()
                        viewModelPercentageGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPercentageGetValue.getValue());
                    }


                    // read Integer.toString(viewModel.monthPercentage.getValue())
                    viewModelPercentageGetValueParam = java.lang.Integer.toString(viewModelPercentageGetValueInt);


                    // read Integer.toString(viewModel.monthPercentage.getValue()) + ("%")
                    viewModelPercentageGetValueParam = viewModelPercentageGetValueParam + ("%");
            }
        }
        // Each view is written only when its own bit, the view-model bit or the initial bit is
        // set.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysInRowCounter, viewModelDaysInRowToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.mboundView4, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, viewModelPercentageGetValueParam);
            this.progress.setProgress(viewModelPercentageGetValueInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.monthDaysInRow
        flag 2 (0x4L): viewModel.monthPercentage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
