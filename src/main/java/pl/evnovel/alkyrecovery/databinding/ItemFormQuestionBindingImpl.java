/*
 * Implements the single-select question row binding. It has one view slot, the root
 * QuestionSingleSelect, and one dirty-flag word. setModel and invalidateAll set bits under the
 * object's lock and request a rebind. The later executeBindings pass reads the question's name,
 * answer list and active flag, and hands all of them to BindingAdapters.setData in one call.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFormQuestionBindingImpl extends ItemFormQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which mapBindings places in slot 0 without any id
     * mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemFormQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemFormQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.evnovel.alkyrecovery.utils.views.QuestionSingleSelect) bindings[0]
            );
        this.item.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super() returned.
        // invalidateAll replaces that with 0x2 and schedules the first full bind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 13 to setModel and returns true. Any other id is ignored and reported as
        // false.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.api.model.forms.SingleSelectQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.api.model.forms.SingleSelectQuestion Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing rather than assigning keeps a pending full-invalidate bit.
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
            // Reading and clearing the flags in one locked step means a model set during the rest
            // of this pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.api.model.forms.SingleSelectQuestion model = mModel;
        java.lang.String modelName = null;
        java.util.List<java.lang.String> modelAnswers = null;
        boolean modelActive = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, setData still runs and receives null name, null answers and
                // active false.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.answers
                    modelAnswers = model.getAnswers();
                    // read model.active
                    modelActive = model.getActive();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three values always go to setData together, so a change in any one of them
            // re-applies all three.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.setData(this.item, modelName, modelAnswers, modelActive);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
