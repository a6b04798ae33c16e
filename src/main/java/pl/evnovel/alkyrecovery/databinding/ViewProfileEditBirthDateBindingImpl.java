/*
 * Concrete binding for the birth-date block. At construction it finds the five text views by id,
 * passes them to the base class in its parameter order and schedules a first bind. With no
 * variables, setVariable returns true for any id without storing anything, and executeBindings
 * only clears the dirty flags under the instance lock.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ViewProfileEditBirthDateBindingImpl extends ViewProfileEditBirthDateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the layout's id order. Slot 0 is the root RelativeLayout, so
        // mapBindings allocates 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 1);
        sViewsWithIds.put(R.id.dateLabel, 2);
        sViewsWithIds.put(R.id.saveLabel, 3);
        sViewsWithIds.put(R.id.editLabel, 4);
        sViewsWithIds.put(R.id.error, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewProfileEditBirthDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewProfileEditBirthDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the base order: dateLabel from slot 2, editLabel from 4, error from 5,
        // hint from 1 and saveLabel from 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then marks the root with this binding, and
        // invalidateAll requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // Pending rebind flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
