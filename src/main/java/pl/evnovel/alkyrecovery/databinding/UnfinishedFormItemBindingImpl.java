/*
 * Binds one nullable Integer, progressInt, to a TextView that shows it as a percentage and to a
 * ProgressBar. Calling setVariable or setProgressInt sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the flags under the
 * object's lock, and if either bit was set it writes both views. The constructor maps the inflated
 * hierarchy into an eight-slot array and ends with invalidateAll, so the first pass writes both
 * views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hbb20.R;

public class UnfinishedFormItemBindingImpl extends UnfinishedFormItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots for the views found by id: slots 3 to 7 are filled this
        // way, while slots 0 to 2 are absent here and are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.formDesc, 4);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.progressLabel, 5);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.barrier, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.finishForm, 7);
    }

    public UnfinishedFormItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 through 7 as cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UnfinishedFormItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Slots 0, 1 and 2 were found by tag rather than id, so their tags are cleared once they
        // have been mapped.
        this.progress.setTag(null);
        this.progressBar.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 test in executeBindings, so every view is rewritten anyway.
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
        // 17 is the id of the progressInt variable
        if (17 == variableId) {
            // The cast throws ClassCastException for a non-Integer value under id 17, while null
            // is accepted and clears the value.
            setProgressInt((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressInt(@Nullable Integer ProgressInt) {
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        this.mProgressInt = ProgressInt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Reading and clearing the flags in one synchronized block means a set call arriving
            // during this pass raises a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progressInt = mProgressInt;
        java.lang.String progressProgressStringFormatted = null;
        int progressIntUnboxed = 0;

        // Example: progressInt 42 gives the text "42%" (%% prints a literal percent sign) and bar
        // progress 42. With null, the bar gets 0, and String.format prints "null" for a null
        // argument, so the text reads "null%".
        if ((dirtyFlags & 0x3L) != 0) {

                if (progressInt != null) {
                    // read progressInt
                    progressIntUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progressInt);
                }

                // read String.format("%d%%", progressInt)
                progressProgressStringFormatted = java.lang.String.format("%d%%", progressInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, progressProgressStringFormatted);
            this.progressBar.setProgress(progressIntUnboxed);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInt
        flag 1 (0x2L): null
    flag mapping end*/
}
