package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.BR;
import pl.evnovel.alkyrecovery.R;

/**
 * Generated-style implementation of FragmentProfileStatisticsBinding: it maps the 18 slots of fragment_profile_statistics and has no variables.
 */
public class FragmentProfileStatisticsBindingImpl extends FragmentProfileStatisticsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
            new String[] {"view_profile_stats_item", "view_profile_stats_item", "view_profile_stats_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_profile_stats_item, R.layout.view_profile_stats_item, R.layout.view_profile_stats_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.cityIcon, 7);
        sViewsWithIds.put(R.id.city, 8);
        sViewsWithIds.put(R.id.cityGroup, 9);
        sViewsWithIds.put(R.id.descriptionLabel, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.userInfoBarrier, 12);
        sViewsWithIds.put(R.id.statsLabel, 13);
        sViewsWithIds.put(R.id.statsBarrier, 14);
        sViewsWithIds.put(R.id.yourMotivationTitle, 15);
        sViewsWithIds.put(R.id.photo, 16);
        sViewsWithIds.put(R.id.changeMotivation, 17);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentProfileStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentProfileStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileStatsItemBinding) bindings[4]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileStatsItemBinding) bindings[3]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileStatsItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        statsSoberLayout.invalidateAll();
        statsSavingsLayout.invalidateAll();
        statsResetCounterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statsSoberLayout.hasPendingBindings()) {
            return true;
        }
        if (statsSavingsLayout.hasPendingBindings()) {
            return true;
        }
        if (statsResetCounterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statsSoberLayout.setLifecycleOwner(lifecycleOwner);
        statsSavingsLayout.setLifecycleOwner(lifecycleOwner);
        statsResetCounterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(statsSoberLayout);
        executeBindingsOn(statsSavingsLayout);
        executeBindingsOn(statsResetCounterLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statsSoberLayout
        flag 1 (0x2L): statsSavingsLayout
        flag 2 (0x4L): statsResetCounterLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
