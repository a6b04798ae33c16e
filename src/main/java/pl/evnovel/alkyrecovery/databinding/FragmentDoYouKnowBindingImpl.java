/*
 * Wires up a screen with a back button, an image switcher, two text switchers, a seek bar with two
 * range dividers and a next button, with no expressions bound to any view. mapBindings collects
 * the layout's views into a fixed array, and the constructor hands them to the superclass. The
 * view model given through setVariable or setViewModel is only stored, because no view reads it.
 * executeBindings therefore just clears the dirty word, and onFieldChange always reports no
 * change. The constructor ends with invalidateAll, so a rebind is requested before first use.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentDoYouKnowBindingImpl extends FragmentDoYouKnowBinding  {

    /**
     * The layout embeds no included bindings, so there is nothing to map here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eleven
        // ids fill slots 1 through 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.introLabel, 4);
        sViewsWithIds.put(R.id.imageSwitcher, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.firstSeekBarRangeDivider, 7);
        sViewsWithIds.put(R.id.secondSeekBarRangeDivider, 8);
        sViewsWithIds.put(R.id.seekBarLabelSwitcher, 9);
        sViewsWithIds.put(R.id.descriptionSwitcher, 10);
        sViewsWithIds.put(R.id.next, 11);
    }

    public FragmentDoYouKnowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus eleven id-mapped views, at indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDoYouKnowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextSwitcher) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageSwitcher) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextSwitcher) bindings[9]
            );
        // this.root is the inherited field, not the constructor's root parameter. Its tag is
        // cleared before setRootTag marks the layout root with this binding.
        this.root.setTag(null);
        setRootTag(root);
        // When the body runs, the field initializer has already set the dirty word to all ones.
        // invalidateAll replaces that with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding defines, and it stands for a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id accepted here. Any other id returns false, so the caller can
        // tell the variable was not set.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since no view
        // depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, consuming the pending work only means zeroing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
