/*
 * Builds the payment screen's binding from a three-slot bindings array, with the included toolbar
 * binding in slot 1 and the WebView in slot 2. This binding has no variables of its own. Its work
 * is forwarding invalidation, pending-binding checks, the lifecycle owner and binding passes to
 * the toolbar binding. The toolbar binding is watched as local field 0, and its changes set bit
 * 0x1 in mDirtyFlags.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the three binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the root view (slot 0) contains one view_toolbar include, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, observed as field 0. This numbering is separate
        // from the bindings slots.
        super(bindingComponent, root, 1
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Invalidating the child as well makes it redo
                // its own bindings.
                mDirtyFlags = 0x2L;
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
        // Pending work in the toolbar counts as pending here, so anything waiting on this binding
        // also waits for the child.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar binding observes under the same lifecycle as
        // this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout
, int fieldId) {
        // Field id 0 means the toolbar binding changed as a whole. Returning true asks the base
        // class for a rebind of this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read; the toolbar binding is handed to
        // executeBindingsOn on every pass, whichever bit was set.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
