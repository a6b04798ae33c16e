/*
 * Fills the specialization text view from the Specialization model's name, using a two-bit dirty
 * mask: 0x1 marks a new model and 0x2 marks a full refresh. setModel and invalidateAll each set
 * their bit and ask for a rebind. executeBindings later takes and clears the mask under the object
 * lock and writes the name if either bit was set. The button is located only through its id and
 * never receives data.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class SpecializationItemBindingImpl extends SpecializationItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // views with an id but without a bound expression
        sViewsWithIds.put(R.id.moreButton, 2);
    }

    public SpecializationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated layout into a three-slot array: slot 0 holds the ConstraintLayout
        // root, slot 1 the text view and slot 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SpecializationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // Overwritten by invalidateAll a few lines below, which leaves exactly the refresh bit 0x2
        // pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate bound views.
        this.mboundView0.setTag(null);
        this.specialization.setTag(null);
        // Stores this binding on the root view so later lookups by view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of adding to it, so an earlier model bit is dropped.
                // Nothing is lost, because 0x2 alone triggers the same update.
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
        // Accepts only the model variable id, the same id setModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type fails the cast with ClassCastException.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.api.model.scheduling.Specialization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.api.model.scheduling.Specialization Model) {
        // The field is written before the flag is set, so a bind pass triggered by the flag reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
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
            // Reading and zeroing under the lock means a concurrent setModel is either seen now or
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.api.model.scheduling.Specialization model = mModel;
        java.lang.String javaLangStringModelName = null;

        // Example: after construction and one setModel call the mask is 0x2 | 0x1 = 0x3. This test
        // passes once, and the mask is 0 afterwards. A null model leaves the name null, and null
        // is passed to the text view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.name
                    javaLangStringModelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialization, javaLangStringModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
