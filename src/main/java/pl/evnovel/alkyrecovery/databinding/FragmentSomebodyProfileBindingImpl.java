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
 * Generated-style implementation of FragmentSomebodyProfileBinding: it maps the 28 slots of fragment_somebody_profile and only stores its variables.
 */
public class FragmentSomebodyProfileBindingImpl extends FragmentSomebodyProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1,
            new String[] {"view_profile_stats_item", "view_profile_option", "view_profile_option", "view_profile_option"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_profile_stats_item, R.layout.view_profile_option, R.layout.view_profile_option, R.layout.view_profile_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.toolbarBackground, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbarBackIcon, 10);
        sViewsWithIds.put(R.id.toolbarTitle, 11);
        sViewsWithIds.put(R.id.backIcon, 12);
        sViewsWithIds.put(R.id.avatar, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.cityLayout, 15);
        sViewsWithIds.put(R.id.cityIcon, 16);
        sViewsWithIds.put(R.id.city, 17);
        sViewsWithIds.put(R.id.descriptionLabel, 18);
        sViewsWithIds.put(R.id.description, 19);
        sViewsWithIds.put(R.id.separator1, 20);
        sViewsWithIds.put(R.id.separator2, 21);
        sViewsWithIds.put(R.id.separator3, 22);
        sViewsWithIds.put(R.id.removeFromFavorites, 23);
        sViewsWithIds.put(R.id.badgesLabel, 24);
        sViewsWithIds.put(R.id.badgesRecyclerView, 25);
        sViewsWithIds.put(R.id.showChallenges, 26);
        sViewsWithIds.put(R.id.loadingView, 27);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSomebodyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentSomebodyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileOptionBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileOptionBinding) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.Button) bindings[26]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileStatsItemBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (pl.evnovel.alkyrecovery.databinding.ViewProfileOptionBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        soberLayout.invalidateAll();
        writeMessageLayout.invalidateAll();
        addToGroupLayout.invalidateAll();
        blockUserLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (soberLayout.hasPendingBindings()) {
            return true;
        }
        if (writeMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (addToGroupLayout.hasPendingBindings()) {
            return true;
        }
        if (blockUserLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.ProfileUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.ProfileUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        soberLayout.setLifecycleOwner(lifecycleOwner);
        writeMessageLayout.setLifecycleOwner(lifecycleOwner);
        addToGroupLayout.setLifecycleOwner(lifecycleOwner);
        blockUserLayout.setLifecycleOwner(lifecycleOwner);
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
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
        executeBindingsOn(soberLayout);
        executeBindingsOn(writeMessageLayout);
        executeBindingsOn(addToGroupLayout);
        executeBindingsOn(blockUserLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): soberLayout
        flag 1 (0x2L): writeMessageLayout
        flag 2 (0x4L): addToGroupLayout
        flag 3 (0x8L): blockUserLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
