/*
 * Binds the week-summary screen to an AddFeelingDiaryViewModel. Three LiveData values from the
 * view model feed a days-in-a-row counter, a percentage label with its progress bar, and a choice
 * between an empty-entries group and the feelings list. Setting the view model, or a change in any
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose bits are set. Each LiveData is observed
 * under its own local field id, 0 to 2, and onFieldChange maps that id back to its dirty bit.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentFeelingsWeekSummaryBindingImpl extends FragmentFeelingsWeekSummaryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to slots 6 to 11 of the bindings array. The
     * bound views take slots 0 to 5 and are found by tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.youFilledLabel, 6);
        sViewsWithIds.put(R.id.daysInRowLabel, 7);
        sViewsWithIds.put(R.id.yourWeekLabel, 8);
        sViewsWithIds.put(R.id.noEntriesTitle, 9);
        sViewsWithIds.put(R.id.noEntriesTitleSecondary, 10);
        sViewsWithIds.put(R.id.noEntriesImage, 11);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree from root and fills an array of 12 slots, one for each
     * index 0 to 11 used by the next constructor.
     */
    public FragmentFeelingsWeekSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into the typed fields of the base class, in the order its
     * constructor expects. The 3 matches the three local field ids, 0 to 2, that onFieldChange
     * handles.
     */
    public FragmentFeelingsWeekSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, now that each view is
        // held in a field.
        this.daysInRowCounter.setTag(null);
        this.emptyEntriesGroup.setTag(null);
        this.feelingsList.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.percentage.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, the full-invalidation bit. Every update mask in executeBindings (0x19,
     * 0x1a, 0x1c) includes it, so all views refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet consumed a change.
     */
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
     * Routes variable id 26 to setViewModel. Any other id returns false, telling the caller the
     * variable does not belong to this layout.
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
     * Accepts null. Bit 0x8 is in all three update masks, so swapping the view model re-reads all
     * three LiveData values and moves each observer registration to the new objects.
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
     * localFieldId is the id a LiveData was registered under in executeBindings. The method
     * returns true only when a bit was marked, which lets the base class request a rebind. Ids
     * outside 0 to 2 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWeekDaysInRowChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onWeekPercentageChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onShouldShowNoEntriesChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1. Only fieldId 0, the whole-value change that LiveData reports, counts; any
     * other field id is ignored.
     */
    public final boolean onWeekDaysInRowChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWeekDaysInRow, int fieldId) {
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
     * Sets bit 0x2, so the percentage label and the progress bar refresh together.
     */
    public final boolean onWeekPercentageChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWeekPercentage, int fieldId) {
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
     * Sets bit 0x4, so both visibility bindings, for the empty group and for the list, are
     * recomputed.
     */
    public final boolean onShouldShowNoEntriesChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowNoEntriesForWeek, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while binding is
        // running sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWeekDaysInRowViewModelWeekDaysInRowToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWeekDaysInRow = null;
        int viewModelWeekDaysInRowGetValue = 0;
        int viewModelWeekPercentageJavaLangObjectNull = 0;
        java.lang.Boolean viewModelShouldShowNoEntriesForWeekGetValue = null;
        java.lang.String viewModelWeekPercentageJavaLangObjectNullViewModelWeekPercentageToString = null;
        pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;
        boolean viewModelShouldShowNoEntriesForWeekJavaLangObjectNullViewModelShowFeelingList = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWeekPercentage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowNoEntriesForWeek = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 is bit 0x1 plus the view-model bit 0x8 and the full-invalidation bit
                // 0x10.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weekDaysInRow
                        viewModelWeekDaysInRow = viewModel.getWeekDaysInRow();
                    }
                    // Re-registers local field 0 on the current LiveData, or drops the observer
                    // when it is null, so later changes reach onWeekDaysInRowChanged.
                    updateLiveDataRegistration(0, viewModelWeekDaysInRow);

                    // With no view model or a null value, safeUnbox leaves the count at 0 and the
                    // counter shows "0".
                    if (viewModelWeekDaysInRow != null) {
                        // read viewModel.weekDaysInRow.getValue()
                        viewModelWeekDaysInRowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeekDaysInRow.getValue());
                    }


                    // read String.valueOf(viewModel.weekDaysInRow.getValue())
                    viewModelWeekDaysInRowViewModelWeekDaysInRowToString = java.lang.String.valueOf(viewModelWeekDaysInRowGetValue);
                }
                // Example: a weekPercentage of 75 becomes the label "75%" and progress 75; a
                // missing value gives "0%" and 0.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weekPercentage
                        viewModelWeekPercentage = viewModel.getWeekPercentage();
                    }
                    updateLiveDataRegistration(1, viewModelWeekPercentage);

                    if (viewModelWeekPercentage != null) {
                        // read viewModel.weekPercentage.getValue()
                        viewModelWeekPercentageJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeekPercentage.getValue());
                    }

                    // read String.valueOf(viewModel.weekPercentage.getValue())
                    viewModelWeekPercentageJavaLangObjectNullViewModelWeekPercentageToString = java.lang.String.valueOf(viewModelWeekPercentageJavaLangObjectNull);


                    // read (String.valueOf(viewModel.weekPercentage.getValue())) + ("%")
                    viewModelWeekPercentageJavaLangObjectNullViewModelWeekPercentageToString = (viewModelWeekPercentageJavaLangObjectNullViewModelWeekPercentageToString) + ("%");
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldShowNoEntriesForWeek
                        viewModelShouldShowNoEntriesForWeek = viewModel.getShouldShowNoEntriesForWeek();
                    }
                    updateLiveDataRegistration(2, viewModelShouldShowNoEntriesForWeek);

                    // The raw Boolean, possibly null, is kept for the empty group. The list gets
                    // the negated safeUnbox result, so a null value gives the list true.
                    if (viewModelShouldShowNoEntriesForWeek != null) {
                        // read viewModel.shouldShowNoEntriesForWeek.getValue()
                        viewModelShouldShowNoEntriesForWeekGetValue = viewModelShouldShowNoEntriesForWeek.getValue();
                    }


                    // read !(viewModel.shouldShowNoEntriesForWeek.getValue())
                    viewModelShouldShowNoEntriesForWeekJavaLangObjectNullViewModelShowFeelingList = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowNoEntriesForWeekGetValue);
                }
        }
        // Views are written only for groups whose mask matched, reusing the values read above;
        // groups that are not dirty keep their current content.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysInRowCounter, viewModelWeekDaysInRowViewModelWeekDaysInRowToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two views receive opposite values from the same flag.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.emptyEntriesGroup, viewModelShouldShowNoEntriesForWeekGetValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.feelingsList, viewModelShouldShowNoEntriesForWeekJavaLangObjectNullViewModelShowFeelingList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, viewModelWeekPercentageJavaLangObjectNullViewModelWeekPercentageToString);
            // The progress bar takes the same unboxed integer as the label, without the percent
            // sign.
            this.progress.setProgress(viewModelWeekPercentageJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weekDaysInRow
        flag 1 (0x2L): viewModel.weekPercentage
        flag 2 (0x4L): viewModel.shouldShowNoEntriesForWeek
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
