/*
 * Concrete binding that maps the inflated view tree onto the fields and keeps the empty-state
 * group and the feelings list in step with the view model. Bits in mDirtyFlags record what has
 * changed: the toolbar binding, the LiveData that says whether the week has no entries, the view
 * model itself, or a full invalidation. setViewModel and the LiveData callbacks routed through
 * onFieldChange set bits and request a rebind. executeBindings takes and clears the bits under a
 * lock, sets the two visibilities, then runs the toolbar binding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.evnovel.alkyrecovery.R;

public class FragmentMainFeelingDiaryBindingImpl extends FragmentMainFeelingDiaryBinding  {

    /**
     * 14 binding slots in total. Root slot 0 includes view_feelings_toolbar, and that included
     * binding lands at index 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_feelings_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_feelings_toolbar});
        // Maps view ids to binding-array indices 4 to 13. Indices 0 to 2 (root, list, group) are
        // not in this table; their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.introLabel, 7);
        sViewsWithIds.put(R.id.feelingImage, 8);
        sViewsWithIds.put(R.id.addFeeling, 9);
        sViewsWithIds.put(R.id.yourWeekLabel, 10);
        sViewsWithIds.put(R.id.noEntriesTitle, 11);
        sViewsWithIds.put(R.id.noEntriesTitleSecondary, 12);
        sViewsWithIds.put(R.id.noEntriesImage, 13);
    }

    public FragmentMainFeelingDiaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a 14-entry array. The indices used below must match
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMainFeelingDiaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is toolbarLayout and 1 is the shouldShowNoEntriesForWeek
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // These views were found by tag during mapping; clearing the tags drops that lookup
        // marker.
        this.emptyEntriesGroup.setTag(null);
        this.feelingsList.setTag(null);
        this.root.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first full bind when the next frame runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 3 (0x8). Because 0x8 lies inside the 0xe mask, the
                // next executeBindings reevaluates the view model.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is refreshed as well, so a full invalidation covers both bindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any bit set or if the toolbar binding
            // reports pending work.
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
        boolean variableSet = true;
        // 26 is the same id that notifyPropertyChanged uses below for the view model. Any other id
        // returns false, which tells the caller the variable was not accepted here.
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
            // Bit 2 (0x4) is inside the 0xe mask. Example: with only this bit set, 0x4 & 0xe =
            // 0x4, which is nonzero, so the visibility block runs.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 26 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or the contained
        // binding. Unknown slots return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onToolbarLayoutChanged((pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) object, fieldId);
            case 1 :
                return onShouldShowNoEntriesChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarLayoutChanged(pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets a bit. Bit 0 (0x1) lies outside the 0xe mask, so a toolbar change
        // does not recompute this layout's visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShouldShowNoEntriesChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShouldShowNoEntries, int fieldId) {
        // Accepting fieldId 0 sets bit 1 (0x2) and returns true, which leads to a rebind of the
        // visibilities on the next pass.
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
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowNoEntries = null;
        java.lang.Boolean viewModelShouldShowNoEntriesValue = null;
        boolean viewModelShouldShowNoEntriesNot = false;
        pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;

        // 0xe covers bits 1, 2 and 3 (LiveData value, view model, full invalidate). A toolbar-only
        // change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldShowNoEntriesForWeek
                    viewModelShouldShowNoEntries = viewModel.getShouldShowNoEntriesForWeek();
                }
                // Points slot 1 at the current LiveData. A null LiveData unregisters the slot, so
                // observation of an old model's LiveData stops.
                updateLiveDataRegistration(1, viewModelShouldShowNoEntries);

                // With no model or no LiveData, the value stays null; safeUnbox turns null into
                // false, so the negation is true.
                if (viewModelShouldShowNoEntries != null) {
                    // read viewModel.shouldShowNoEntriesForWeek.getValue()
                    viewModelShouldShowNoEntriesValue = viewModelShouldShowNoEntries.getValue();
                }

                // read !viewModel.shouldShowNoEntriesForWeek.getValue()
                viewModelShouldShowNoEntriesNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowNoEntriesValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The group receives the raw Boolean, which may be null, while the list receives its
            // unboxed negation. When the value is true, the group gets true and the list gets
            // false.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.emptyEntriesGroup, viewModelShouldShowNoEntriesValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.feelingsList, viewModelShouldShowNoEntriesNot);
        }
        // Runs the included toolbar binding after this binding's own expressions, in the same
        // pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.shouldShowNoEntriesForWeek
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
