/*
 * Wires the details-screen layout, including its view_toolbar include, and keeps its rebinding in
 * step with the nested toolbar binding. It has no variables of its own. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the toolbar, and executeBindings only
 * clears its own mask before running the toolbar's pending work. Changes reported by the toolbar
 * through onFieldChange set flag 0x1 here so the parent schedules another pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.evnovel.alkyrecovery.R;

public class NewsfeedDetailsActivityBindingImpl extends NewsfeedDetailsActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 7 matches the bindings array; the include under root index 0 goes to
        // slot 1, where it becomes a ViewToolbarBinding instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold the views with ids that the parent constructor takes; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.commentsList, 2);
        sViewsWithIds.put(R.id.messageContainer, 3);
        sViewsWithIds.put(R.id.commentInputLayout, 4);
        sViewsWithIds.put(R.id.commentInput, 5);
        sViewsWithIds.put(R.id.sendIcon, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public NewsfeedDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public NewsfeedDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: local field 0 is the toolbar binding, watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh here also refreshes the include.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar alone counts, so a caller waiting for a settled screen also
        // waits on the include.
        if (toolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so both bindings use the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; other field ids cause no rebind.
                return onChangeToolbar((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar flag and returns true to ask for a rebind; any other id
        // returns false.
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
            // The mask is cleared without testing it because this layout binds no expressions of
            // its own; the only real work is the toolbar's.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
