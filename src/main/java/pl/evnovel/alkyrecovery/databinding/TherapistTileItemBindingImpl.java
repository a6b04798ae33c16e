/*
 * Binds one TherapistBasicData model to a therapist tile. The constructor maps the layout's views
 * into a slot array, passes them to the superclass and marks everything dirty. setModel stores the
 * model and sets a dirty bit, and executeBindings later reads the model once and pushes the name,
 * rating, rating-group visibility and occupation into the views. The mDirtyFlags long is the state
 * these share: invalidateAll and setModel write it under a lock on this object, and
 * executeBindings takes and clears it under the same lock.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hbb20.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData;

public class TherapistTileItemBindingImpl extends TherapistTileItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.ratingText, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.moreButton, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public TherapistTileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 to 4 are the views the model drives, and 5 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TherapistTileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[5]
            , (Button) bindings[7]
            , (TextView) bindings[1]
            , (RatingBar) bindings[3]
            , (Group) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingGroup.setTag(null);
        this.specialization.setTag(null);
        setRootTag(root);
        // Setting flag 0x2 here makes the first executeBindings run before any model exists; with
        // a null model the views receive the empty defaults.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the "model" binding variable id
        if (13 == variableId) {
            setModel((TherapistBasicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TherapistBasicData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change; after the constructor's 0x2 the flags read 0x3, and
            // either bit passes the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the superclass got a local field count of 0), so no
        // field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that arrives while the views
            // are being updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelOpinionsCount = 0;
        Float modelRatingGetRatingValue = null;
        float modelRatingUnboxed = 0f;
        boolean modelsOpinionsCountGtZero = false;
        boolean modelsOccupationIsEmpty = false;
        boolean modelsOccupationNonEmpty = false;
        String modelGetFullNameValue = null;
        String modelGetOccupationValue = null;

        TherapistBasicData model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.opinionsCount
                    modelOpinionsCount = model.getOpinionsCount();
                    // read model.rating
                    modelRatingGetRatingValue = model.getRating();
                    // read model.fullName
                    modelGetFullNameValue = model.getFullName();
                    // read model.occupation
                    modelGetOccupationValue = model.getOccupation();
                }

                // read model.opinionsCount > 0
                modelsOpinionsCountGtZero = (modelOpinionsCount) > (0);
                // read safeUnbox(model.rating)
                modelRatingUnboxed = ViewDataBinding.safeUnbox(modelRatingGetRatingValue);
                // A null occupation skips isEmpty, which leaves the empty flag false and so the
                // non-empty flag true; only a non-null empty string gives false.
                if (modelGetOccupationValue != null) {
                    // read model.occupation.isEmpty()
                    modelsOccupationIsEmpty = modelGetOccupationValue.isEmpty();
                }
                // read !model.occupation.isEmpty()
                modelsOccupationNonEmpty = !modelsOccupationIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, modelGetFullNameValue);
            // safeUnbox turns a null rating into 0f, so a model without a rating shows an empty
            // bar.
            RatingBarBindingAdapter.setRating(this.ratingBar, modelRatingUnboxed);
            // The group is shown only when opinionsCount is above zero: 4 opinions passes true, 0
            // passes false, whatever the rating is.
            BindingAdapters.visibleOrGone(this.ratingGroup, Boolean.valueOf(modelsOpinionsCountGtZero));
            TextViewBindingAdapter.setText(this.specialization, modelGetOccupationValue);
            BindingAdapters.visibleOrGone(this.specialization, Boolean.valueOf(modelsOccupationNonEmpty));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
