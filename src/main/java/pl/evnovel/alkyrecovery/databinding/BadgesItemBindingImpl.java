/*
 * Concrete badges item binding. It locates the root and fourteen views by id into a fifteen-slot
 * array and accepts a SavingsData variable. No view reads that variable here: setSavingsData only
 * stores it, onFieldChange handles nothing, and executeBindings just clears the dirty flags.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class BadgesItemBindingImpl extends BadgesItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so id lookups start at slot 1 and run to 14.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.badgeImage1, 2);
        sViewsWithIds.put(R.id.name1, 3);
        sViewsWithIds.put(R.id.earnedLabel1, 4);
        sViewsWithIds.put(R.id.badge1Barrier, 5);
        sViewsWithIds.put(R.id.badgeImage2, 6);
        sViewsWithIds.put(R.id.name2, 7);
        sViewsWithIds.put(R.id.earnedLabel2, 8);
        sViewsWithIds.put(R.id.badge2Barrier, 9);
        sViewsWithIds.put(R.id.badgeImage3, 10);
        sViewsWithIds.put(R.id.name3, 11);
        sViewsWithIds.put(R.id.earnedLabel3, 12);
        sViewsWithIds.put(R.id.badge3Barrier, 13);
        sViewsWithIds.put(R.id.showChallenges, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BadgesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BadgesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; for example, slot 14 is the
        // showChallenges Button and slot 1 the label TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass is pending, which makes hasPendingBindings true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the savingsData variable id; any other id returns false.
        if (20 == variableId) {
            setSavingsData((pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavingsData(@Nullable pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsData SavingsData) {
        // No dirty bit, property notification or rebind follows, so a new value changes no view on
        // its own.
        this.mSavingsData = SavingsData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from savingsData, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
