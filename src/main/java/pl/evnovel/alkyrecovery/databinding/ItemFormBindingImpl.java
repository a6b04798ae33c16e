/*
 * Implements the item_form row binding. The constructor finds all four views in one pass over the
 * view tree. A dirty-flag word then records whether the model changed or everything must be
 * refreshed. setModel and invalidateAll set flags under the object's lock and call requestRebind.
 * executeBindings runs when the rebind happens: it takes and clears the flags under the same lock,
 * then copies the model's debug name into the title.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ItemFormBindingImpl extends ItemFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no expression get fixed slots 2 and 3 of the bindings array.
        // Slots 0 and 1 hold the root and the title, which is why mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.next, 3);
    }

    public ItemFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.background.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super() returns and sets every bit.
        // invalidateAll then narrows the flags to 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone also passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 13 is accepted. Any other id leaves the binding untouched and returns false,
        // which tells the caller that this layout has no such variable.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps any full-invalidate flag that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setModel that arrives during this pass
            // sets a fresh flag and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries model = mModel;
        java.lang.String modelDebugName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelDebugName null, so the title is set to null text.
                if (model != null) {
                    // read model.debugName
                    modelDebugName = model.getDebugName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelDebugName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
