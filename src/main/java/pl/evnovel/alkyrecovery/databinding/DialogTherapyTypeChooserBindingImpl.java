/*
 * Wires the dialog's views into the abstract binding and keeps the rebind bookkeeping for a layout
 * with no variables or expressions. The first constructor scans the inflated tree once through
 * mapBindings, collecting nine views into an array by slot number. The second constructor hands
 * those slots to the parent constructor. mDirtyFlags is guarded by the instance lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it, because no
 * view here takes a bound value.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.evnovel.alkyrecovery.R;

public class DialogTherapyTypeChooserBindingImpl extends DialogTherapyTypeChooserBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view except the root is found by id. The number is its slot in the array from
        // mapBindings, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.secondLabel, 3);
        // This id is taken from another package's R class rather than the app's own, so the
        // layout's image view must carry that id.
        sViewsWithIds.put(com.hbb20.R.id.image, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.video, 7);
        sViewsWithIds.put(R.id.chat, 8);
    }

    public DialogTherapyTypeChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogTherapyTypeChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked. The casts pick slots by the numbers
        // above; for example, slot 8 (chat) comes first to match the parent's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[7]
        );
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has: rebind all.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to store; the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; none is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L = rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
