/*
 * Concrete binding for shuffle_card_main: the constructor asks mapBindings for a nine-slot array,
 * the root RelativeLayout in slot 0 and the eight id-bearing views in slots 1 to 8, then passes
 * those eight to the parent. The layout binds no expressions, so the dirty flag only records that
 * invalidateAll ran and executeBindings just clears it.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class ShuffleCardMainBindingImpl extends ShuffleCardMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this order, not the parent's parameter order: question is slot 1 yet
        // the fifth constructor argument.
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.left_overlay, 3);
        sViewsWithIds.put(R.id.leftOverlayLabel, 4);
        sViewsWithIds.put(R.id.leftOverlayQuestion, 5);
        sViewsWithIds.put(R.id.right_overlay, 6);
        sViewsWithIds.put(R.id.rightOverlayLabel, 7);
        sViewsWithIds.put(R.id.rightOverlayQuestion, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ShuffleCardMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShuffleCardMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then links root to this binding so
        // later lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can mark this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
