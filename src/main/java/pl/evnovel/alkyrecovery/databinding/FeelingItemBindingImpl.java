/*
 * Shows the name of a FeelingsDiaryAdditionalDictionary in the label of a feeling_item view.
 * setFeeling and invalidateAll record dirty bits under the instance lock and request a rebind.
 * executeBindings then takes and clears the bits and, if any is set, writes the name, or null when
 * no feeling is set. The image view is only located here and is never given a value.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hbb20.R;

public class FeelingItemBindingImpl extends FeelingItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This R is the one imported from another package, not the app's own, so the image id must
        // match that class; the image fills slot 2.
        sViewsWithIds.put(R.id.image, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FeelingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root LinearLayout 0, label 1, image 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FeelingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The label and root were found by tag, so those tags are cleared; the image, found by id,
        // keeps its tag.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Rebind-all bit, so the first pass sets the label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id mapped to feeling; other ids return false.
        if (11 == variableId) {
            setFeeling((pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeeling(@Nullable pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary Feeling) {
        this.mFeeling = Feeling;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks for property 11 run now; the label changes only in the later pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed together, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feelingName = null;
        pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary feeling = mFeeling;

        // For example, after setFeeling(null) the mask is 0x1, so the test passes, feelingName
        // stays null and the label gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (feeling != null) {
                // read feeling.name
                feelingName = feeling.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, feelingName);
        }
    }
    // dirty flags: 0x1L = feeling changed, 0x2L = rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
