/*
 * Concrete binding for the therapist list item. setModel stores a TherapistBasicData, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then writes the model's full name and occupation
 * into the two text views and passes whether the occupation is non-empty to
 * BindingAdapters.visibleOrGone for the specialization view. Bit 0x2 comes from invalidateAll, and
 * either bit triggers the whole pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class BasicTherapistItemBindingImpl extends BasicTherapistItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id; slots 0 to 2 are the root, name and specialization, the views
     * with bound expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.avatar, 5);
    }

    public BasicTherapistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, name, specialization, the two guidelines and the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BasicTherapistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order, not slot order; for example, guidelineEnd takes slot 4
        // and guidelineStart takes slot 3.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags on the three bound views once they have been located.
        this.name.setTag(null);
        this.root.setTag(null);
        this.specialization.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs even without a model, binding null texts.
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
        // 13 is the model variable id, the same id notified in setModel; other ids return false.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone meets the 0x3 mask, so the next pass re-reads both strings from the
            // new model.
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
            mDirtyFlags = 0;
        }
        java.lang.String modelOccupation = null;
        boolean modelOccupationIsEmpty = false;
        java.lang.String modelFullName = null;
        pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData model = mModel;

        // Either bit recomputes all three outputs, since they all come from the one model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves fullName and occupation null, and setText then receives
                // null.
                if (model != null) {
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.occupation
                    modelOccupation = model.getOccupation();
                }


                // Worked cases: an occupation of "" makes isEmpty true, so false goes to
                // visibleOrGone. A null occupation leaves the flag false, so true goes to
                // visibleOrGone, the same as for any non-empty text.
                if (modelOccupation != null) {
                    // read model.occupation.isEmpty()
                    modelOccupationIsEmpty = modelOccupation.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialization, modelOccupation);
            // Receives the negated flag: true for non-empty or null occupation, false only for an
            // empty string.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.specialization, !modelOccupationIsEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
