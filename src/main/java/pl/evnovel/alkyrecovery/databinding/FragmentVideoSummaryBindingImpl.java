/*
 * Concrete binding for the summary layout. A single mapBindings pass over the view tree fills 22
 * slots, and the constructor unpacks them into the parent's fields, keeping the NestedScrollView
 * root separately. With no variables, included layouts or observed fields, the dirty-flag word
 * only records whether the initial pass is still due. executeBindings clears that flag and writes
 * nothing to the views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class FragmentVideoSummaryBindingImpl extends FragmentVideoSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Each id maps to its slot; slot 0 is left for the root scroll view, which is taken
        // directly from the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.thankLabel, 3);
        sViewsWithIds.put(R.id.happyWithConversationLabel, 4);
        sViewsWithIds.put(R.id.happyIcon1, 5);
        sViewsWithIds.put(R.id.happyIcon2, 6);
        sViewsWithIds.put(R.id.happyIcon3, 7);
        sViewsWithIds.put(R.id.happyIcon4, 8);
        sViewsWithIds.put(R.id.happyIcon5, 9);
        sViewsWithIds.put(R.id.happyIconsBarrier, 10);
        sViewsWithIds.put(R.id.rateTherapistLabel, 11);
        sViewsWithIds.put(R.id.rateIcon1, 12);
        sViewsWithIds.put(R.id.rateIcon2, 13);
        sViewsWithIds.put(R.id.rateIcon3, 14);
        sViewsWithIds.put(R.id.rateIcon4, 15);
        sViewsWithIds.put(R.id.rateIcon5, 16);
        sViewsWithIds.put(R.id.rateIconsBarrier, 17);
        sViewsWithIds.put(R.id.reviewLabel, 18);
        sViewsWithIds.put(R.id.reviewLabel1, 19);
        sViewsWithIds.put(R.id.reviewInput, 20);
        sViewsWithIds.put(R.id.buttonSave, 21);
    }
    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentVideoSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root plus the 21 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentVideoSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which matches
        // onFieldChange always returning false. The arguments follow the parent's parameter order,
        // not slot order: guidelineEnd comes from slot 2 and guidelineStart from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[21]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (Barrier) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (Barrier) bindings[17]
            , (TextView) bindings[11]
            , (EditText) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        // Leaves bit 0x1 set and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted without anything being stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; there are no expressions to evaluate and no child
            // bindings to run.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x1; hasPendingBindings reports true
     * until executeBindings runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
