/*
 * Concrete savings card binding: it finds the views, and on each pass it formats the savings
 * amount into savingsLabel using the savings_format string resource. setSavingsData sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings formats and writes the label when either bit is
 * set, reading and clearing the bits under a lock on this instance.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class SavingsItemBindingImpl extends SavingsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are located by id into slots 2 to 5. savingsLabel sits in slot 1 as a tagged
        // view and the root is in slot 0, for six slots in all.
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.cardBackground, 3);
        sViewsWithIds.put(R.id.piggyBankImage, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SavingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SavingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savingsLabel.setTag(null);
        setRootTag(root);
        // The first pass builds the label even when no data is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending data bit with the full-invalidation bit. The label is still rebuilt
     * because executeBindings tests both bits.
     */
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

    /**
     * Only variable id 20, the id that setSavingsData reports, is accepted. A value of another
     * type under that id fails the SavingsData cast, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setSavingsData((pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The label does not change here: the data is stored, bit 0x1 is set under the lock and a
     * rebind is requested for the next pass.
     */
    @Override
    public void setSavingsData(@Nullable pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsData SavingsData) {
        this.mSavingsData = SavingsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setSavingsData set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsData savingsData = mSavingsData;
        int savingsDataSavings = 0;
        java.lang.String savingsJavaLangStringSValueOfSavings = null;
        android.content.res.Resources savingsLabelAndroidResourcesResources = null;

        // Missing data leaves the amount at 0, so the label shows a formatted zero rather than
        // going blank. For savings of 150, the format string receives Integer 150.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (savingsData != null) {
                        // read savingsData.savings
                        savingsDataSavings = savingsData.getSavings();
                    }

                // Resources come from the label's own context. String.format without a locale uses
                // the default locale for number formatting.
                savingsLabelAndroidResourcesResources = this.savingsLabel.getResources();
                savingsJavaLangStringSValueOfSavings = java.lang.String.format(savingsLabelAndroidResourcesResources.getString(R.string.savings_format), java.lang.Integer.valueOf(savingsDataSavings));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savingsLabel, savingsJavaLangStringSValueOfSavings);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): savingsData
        flag 1 (0x2L): null
    flag mapping end*/
}
