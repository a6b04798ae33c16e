/*
 * Concrete binding for the reaction row. At construction it finds the avatar, reaction and name
 * views by id, hands them to the base class and schedules a first bind. The user variable is only
 * stored: executeBindings writes nothing to the views and just clears the dirty flags, after which
 * hasPendingBindings returns false. Dirty state lives in mDirtyFlags and is guarded by
 * synchronizing on the instance.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ViewItemNewsfeedReactionWithUserBindingImpl extends ViewItemNewsfeedReactionWithUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array
        // needs 4 entries (the root plus three ids), which is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.reaction, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemNewsfeedReactionWithUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewItemNewsfeedReactionWithUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's avatar, name, reaction order: avatar
        // comes from slot 1, name from slot 3 and reaction from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then ties the root to this binding, and invalidateAll
        // sets the first dirty bit and requests the initial rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so the all-ones starting value of the
                // field becomes the single bit 0x2.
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
        // Only id 25 is routed to setUser. Any other id returns false, so a caller learns this
        // binding has no such variable.
        if (25 == variableId) {
            setUser((pl.evnovel.alkyrecovery.api.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable pl.evnovel.alkyrecovery.api.model.User User) {
        // Only stores the user; no dirty bit is set and no rebind is requested.
        this.mUser = User;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit under the lock; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Pending rebind flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
