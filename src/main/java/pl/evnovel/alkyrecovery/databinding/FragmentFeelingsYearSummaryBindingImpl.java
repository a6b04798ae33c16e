/*
 * Binds the year-summary screen to an AddFeelingDiaryViewModel. A selected year feeds a formatted
 * label, a day count feeds a counter, and a percentage feeds a label and a progress bar.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads only the dirty groups and writes only their views. The three LiveData values are
 * observed under local field ids 0 to 2, which onFieldChange maps to bits 0x1, 0x2 and 0x4.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentFeelingsYearSummaryBindingImpl extends FragmentFeelingsYearSummaryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without bindings get slots 5 to 7, including feelingsList here. Slots 0 to 4
     * are the bound views found by tag, which is why only those have their tags cleared.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.youFilledLabel, 5);
        sViewsWithIds.put(R.id.statsLabel, 6);
        sViewsWithIds.put(R.id.feelingsList, 7);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Allocates 8 slots, matching indexes 0 to 7.
     */
    public FragmentFeelingsYearSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFeelingsYearSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base-class constructor parameters. The 3 is the
        // local field count for the three observed LiveData values.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.daysInYearCounter.setTag(null);
        this.daysInYearLabel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.percentage.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every update mask, so this refreshes all four bound views on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 26 is the only one this layout accepts; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new or null view model moves all three observers and re-reads
     * every value.
     */
    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * onStatsYearChanged receives a MutableLiveData and the other two receive LiveData, matching
     * what executeBindings registers under each id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatsYearChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onDaysInYearChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onYearPercentageChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives only the year label. fieldId 0 is the whole-value change that LiveData
     * reports.
     */
    public final boolean onStatsYearChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatsYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x2 refreshes the days counter.
     */
    public final boolean onDaysInYearChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDaysInYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x4 refreshes both the percentage label and the progress bar.
     */
    public final boolean onYearPercentageChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelYearPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and then clears the flags under the lock, so changes made during binding set
        // new bits rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String daysInYearLabelText = null;
        boolean viewModelStatsYearJavaLangObjectNull = false;
        java.lang.Integer viewModelStatsYearGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelYearPercentage = null;
        java.lang.String viewModelYearPercentageViewModelYearPercentageToString = null;
        pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatsYear = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDaysInYear = null;
        java.lang.String viewModelDaysInYearViewModelDaysInYearToString = null;
        int viewModelDaysInYearViewModelDaysInYearJavaLangObjectNull = 0;
        int viewModelYearPercentageJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statsYear
                        viewModelStatsYear = viewModel.getStatsYear();
                    }
                    // Registration follows the current view model; a null LiveData unregisters
                    // local field 0.
                    updateLiveDataRegistration(0, viewModelStatsYear);

                    if (viewModelStatsYear != null) {
                        // read viewModel.statsYear.getValue()
                        viewModelStatsYearGetValue = viewModelStatsYear.getValue();
                    }

                    // True when there is no view model, no LiveData, or the LiveData holds null.
                    // The ternary below uses it so that intValue is never called on null.
                    viewModelStatsYearJavaLangObjectNull = (viewModelStatsYearGetValue) == (null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelStatsYearJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.daysInYear
                        viewModelDaysInYear = viewModel.getDaysInYear();
                    }
                    updateLiveDataRegistration(1, viewModelDaysInYear);

                    // Missing values unbox to 0 through safeUnbox, so the counter then shows "0".
                    if (viewModelDaysInYear != null) {
                        // read viewModel.daysInYear.getValue()
                        viewModelDaysInYearViewModelDaysInYearJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDaysInYear.getValue());
                    }

                    viewModelDaysInYearViewModelDaysInYearToString = java.lang.String.valueOf(viewModelDaysInYearViewModelDaysInYearJavaLangObjectNull);
                }
                // Example: a yearPercentage of 42 yields the text "42%" and progress 42.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.yearPercentage
                        viewModelYearPercentage = viewModel.getYearPercentage();
                    }
                    updateLiveDataRegistration(2, viewModelYearPercentage);

                    if (viewModelYearPercentage != null) {
                        // read viewModel.yearPercentage.getValue()
                        viewModelYearPercentageJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearPercentage.getValue());
                    }

                    viewModelYearPercentageViewModelYearPercentageToString = java.lang.String.valueOf(viewModelYearPercentageJavaLangObjectNull);
                    viewModelYearPercentageViewModelYearPercentageToString = (viewModelYearPercentageViewModelYearPercentageToString) + ("%");
                }
        }

        // The label is built from the days_in_year string resource, with the year as the format
        // argument; a statsYear of 2023 passes 2023.
        if ((dirtyFlags & 0x19L) != 0) {
            // falls back to 2020 when no year is selected
            int viewModelStatsYearOrDefault = viewModelStatsYearJavaLangObjectNull ? 2020 : viewModelStatsYearGetValue.intValue();
            // The format string is read from the label view's own resources.
            daysInYearLabelText = java.lang.String.format(daysInYearLabel.getResources().getString(R.string.days_in_year), java.lang.Integer.valueOf(viewModelStatsYearOrDefault));
        }
        // Writes happen after all reads, each only when its mask matched; views that are not
        // affected keep their text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysInYearCounter, viewModelDaysInYearViewModelDaysInYearToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysInYearLabel, daysInYearLabelText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, viewModelYearPercentageViewModelYearPercentageToString);
            // Progress gets the plain integer; the label shows the same value with a percent sign.
            this.progress.setProgress(viewModelYearPercentageJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statsYear
        flag 1 (0x2L): viewModel.daysInYear
        flag 2 (0x4L): viewModel.yearPercentage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.statsYear.getValue() != null
        flag 6 (0x40L): viewModel.statsYear.getValue() == null
    flag mapping end*/
}
