/*
 * Binds the nullable visibleOrGone Boolean to the visibility of the layout's root LinearLayout.
 * setVisibleOrGone stores the value, sets bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the bits. If either the variable bit or the full-rebind bit was set, it
 * passes the value to BindingAdapters.visibleOrGone.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class ViewRetryLayoutBindingImpl extends ViewRetryLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewRetryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot because only the root is bound and no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewRetryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because a plain Boolean cannot notify of changes. A new value
        // arrives only through the setter.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass applies the variable
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the variable untouched.
        if (28 == variableId) {
            setVisibleOrGone((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        // Unlike LiveData variables, the value is stored without any observer registration.
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no field change can affect this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during the pass sets a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibleOrGone = mVisibleOrGone;

        // 0x3 covers a new value (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.visibleOrGone(this.mboundView0, visibleOrGone);
        }
    }
    // bit 0: visibleOrGone, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
