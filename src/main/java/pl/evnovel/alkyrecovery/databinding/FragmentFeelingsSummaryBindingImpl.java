/*
 * Maps the views of the feelings summary layout and drives its included toolbar. The layout has no
 * expressions of its own, so executeBindings only clears the flags and runs the toolbar's pending
 * bindings. The view model is stored for getViewModel but never read while binding. The toolbar
 * binding is the single observed field and sits in slot 0.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeelingsSummaryBindingImpl extends FragmentFeelingsSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included toolbar at 1 and the id-only views at 2 to 8,
        // matching the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_feelings_toolbar"},
            new int[] {1},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_feelings_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_start, 2);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_end, 3);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.tabLayout, 4);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.week, 5);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.month, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.year, 7);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.viewPager, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeelingsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed local fields: just the toolbar in slot 0.
     */
    public FragmentFeelingsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit. The toolbar is invalidated as well because its flags are kept
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 26 is accepted and handed to setViewModel; any other id returns false.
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
     * Only stores the reference. No flag is set and no rebind is requested, because
     * executeBindings reads nothing from the model.
     */
    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) marks bit 0x1 and asks for a rebind; other field ids are
     * ignored.
     */
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Once the flags are cleared, hasPendingBindings depends only on the toolbar.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
