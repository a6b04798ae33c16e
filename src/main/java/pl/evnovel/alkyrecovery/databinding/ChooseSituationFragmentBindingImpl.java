/*
 * Fills in the choose-situation binding. Views are mapped into an eight-slot array, the next
 * button's visibility follows viewModel.isSituationSelected(), and both rebinds and the lifecycle
 * owner are passed on to the included toolbar. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits in one step and redoes only the work they cover. Local field 0 is the toolbar
 * binding and local field 1 is the isSituationSelected LiveData, which are the ids onFieldChange
 * switches on.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class ChooseSituationFragmentBindingImpl extends ChooseSituationFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_feelings_toolbar, and that layout's binding is stored in
        // slot 2 of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_feelings_toolbar"},
            new int[] {2},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_feelings_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_start, 3);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_end, 4);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.introLabel, 5);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.introLabelSecondary, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.situationList, 7);
    }

    public ChooseSituationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChooseSituationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed. Slots 1 and 0 hold the button and the root, which are
        // found through binding tags; slots 3 to 7 come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.next.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it the button keeps its layout-defined visibility
        // until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside the 0xe mask that executeBindings
                // checks, so everything is read again.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts, because executeBindings pushes it through
        // executeBindingsOn.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's LiveData is observed under the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarLayoutChange((pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) object, fieldId);
            case 1 :
                return onSituationSelectedChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarLayoutChange(pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onSituationSelectedChange(androidx.lifecycle.LiveData<java.lang.Boolean> SituationSelected, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while binding
        // runs sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSituationSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSituationSelected = null;

        // 0xe covers isSituationSelected (0x2), viewModel (0x4) and a full rebind (0x8). A toolbar
        // change alone gives 0x1 & 0xe = 0, so the button is left as it is and only the toolbar is
        // rebound.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSituationSelected()
                    viewModelIsSituationSelected = viewModel.isSituationSelected();
                }
                // Points local field 1 at the current LiveData; a null view model passes null,
                // which drops the previous observation.
                updateLiveDataRegistration(1, viewModelIsSituationSelected);


                if (viewModelIsSituationSelected != null) {
                    // read viewModel.isSituationSelected().getValue()
                    viewModelIsSituationSelectedGetValue = viewModelIsSituationSelected.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.next, viewModelIsSituationSelectedGetValue);
        }
        // Runs on every pass, so the included toolbar applies its own pending changes even when
        // this binding's bits are clear.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.isSituationSelected()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
