/*
 * Implements the form-answer binding. It locates a root linear layout and a text view, and writes
 * the model string into the text view. setModel and invalidateAll set dirty bits under the
 * instance lock and request a rebind. executeBindings then clears those bits and updates the text
 * when bit 0x1 or 0x2 is set.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFormAnswerBindingImpl extends ItemFormAnswerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id map is needed, because both views are found without ids.
        sViewsWithIds = null;
    }
    /**
     * These view fields are declared here rather than in the abstract type. Code holding an
     * ItemFormAnswerBinding reaches them only by casting to this class.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView answerText;

    public ItemFormAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root layout and 1 holds the answer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFormAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The fields are assigned after super returns, because the parent constructor takes no
        // views. Each view's tag is then cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerText = (android.widget.TextView) bindings[1];
        this.answerText.setTag(null);
        setRootTag(root);
        // Queues the first bind, which writes null because no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which forces the text to be rewritten on the
                // next pass.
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
        // Only id 13 reaches setModel. Other ids return false. A non-String value fails at the
        // cast.
        if (13 == variableId) {
            setModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps other pending bits, so repeated calls before a rebind show only the
            // last string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the bits while holding the lock, so an update arriving mid-bind schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for bit 0x1 (model) or 0x2 (invalidate). A null model passes null to the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
