/*
 * Concrete binding for the reaction tab strip. At construction it finds nine views by id, passes
 * them to the base class in the base constructor's order and schedules a first bind. There are no
 * variables: setVariable accepts any id without storing anything, and executeBindings only clears
 * the dirty flags under the instance lock, after which hasPendingBindings returns false.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ViewItemNewsfeedReactionsTabsBindingImpl extends ViewItemNewsfeedReactionsTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's id order. Slot 0 is the root LinearLayout, which gives
        // the 10 entries that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sumTab, 1);
        sViewsWithIds.put(R.id.sumtabLabel, 2);
        sViewsWithIds.put(R.id.sumLine, 3);
        sViewsWithIds.put(R.id.laughTab, 4);
        sViewsWithIds.put(R.id.joyTab, 5);
        sViewsWithIds.put(R.id.wowTab, 6);
        sViewsWithIds.put(R.id.sadTab, 7);
        sViewsWithIds.put(R.id.loveTab, 8);
        sViewsWithIds.put(R.id.likeTab, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewItemNewsfeedReactionsTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewItemNewsfeedReactionsTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the base parameters: joyTab comes from slot 5, laughTab from slot 4,
        // likeTab from 9, loveTab from 8, and so on. Changing an id's slot above means changing
        // the matching index here.
        super(bindingComponent, root, 0
            , (pl.evnovel.alkyrecovery.utils.views.ReactionWithCount) bindings[5]
            , (pl.evnovel.alkyrecovery.utils.views.ReactionWithCount) bindings[4]
            , (pl.evnovel.alkyrecovery.utils.views.ReactionWithCount) bindings[9]
            , (pl.evnovel.alkyrecovery.utils.views.ReactionWithCount) bindings[8]
            , (pl.evnovel.alkyrecovery.utils.views.ReactionWithCount) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (pl.evnovel.alkyrecovery.utils.views.ReactionWithCount) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root with this binding. invalidateAll
        // then requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the field's all-ones starting value.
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
        // Reports true for every id although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all pending bits; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Pending rebind flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
