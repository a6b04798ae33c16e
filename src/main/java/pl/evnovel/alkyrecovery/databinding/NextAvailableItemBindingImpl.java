/*
 * Fills the next_available_item views from an AvailabilityModel. setModel stores the model, raises
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock, reads the start date, the single-therapist flag and the therapist data, and
 * formats date and time through AvailabilityTimeUtils. It then pushes text, rating and visibility
 * to the views through binding adapters. The constructor finds the views with mapBindings, clears
 * their lookup tags and invalidates everything, so the first pass sets every bound view.
 * mDirtyFlags is the state shared between the setters and the binding pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class NextAvailableItemBindingImpl extends NextAvailableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are indexed by id into slots 9 to 12.
        // Slots 1 to 8 hold the views that carry expressions, and the constructor clears the tags
        // on those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.ratingText, 10);
        sViewsWithIds.put(R.id.therapistBarrier, 11);
        sViewsWithIds.put(R.id.schedule_meeting, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NextAvailableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 13 slots, one for each index
        // the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public NextAvailableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each slot is cast to
        // the view type the superclass expects at that position, so the slot numbers must match
        // the map above and the layout's tags.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.date.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingGroup.setTag(null);
        this.therapistGroup.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks all views pending, so the first pass fills every view even if setModel is never
        // called. With a null model the text views get null, the rating gets 0 and the visibility
        // adapters get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the null bit, 0x2. executeBindings tests the mask 0x3, so this bit
                // alone recomputes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a refresh is still pending, and this includes the all-ones
            // value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only variable id 13, the same id that setModel announces. Any other id
            // returns false without touching state, and a value that is not an AvailabilityModel
            // throws ClassCastException in the cast.
            if (13 == variableId) {
                setModel((pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel Model) {
        // The model is stored before bit 0x1 is raised, so the next executeBindings reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views do not change here: listeners hear of property 13, and the rebind is only
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that runs during this pass
            // raises a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date modelStartDate = null;
        float modelTherapistRatingSafeUnbox = 0f;
        pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData modelTherapist = null;
        boolean modelTherapistOpinionsCountInt1Boolean1 = false;
        java.lang.String datePublicStrDate = null;
        java.lang.Float modelTherapistRating = null;
        int modelTherapistOpinionsCount = 0;
        boolean modelIsSingleTherapistBoolean = false;
        pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel model = mModel;
        java.lang.String timePublicStrTime = null;
        java.lang.String modelTherapistOccupation1 = null;
        java.lang.String modelTherapistFullName2 = null;
        boolean modelIsSingleTherapistBoolean1 = false;
        boolean ratingGroupVisible = false;

        // Either the model bit or the null bit triggers a full recompute. With a null model every
        // local keeps the default it was declared with.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.startDate
                    modelStartDate = model.getStartDate();
                    // read model.isSingleTherapist
                    modelIsSingleTherapistBoolean = model.isSingleTherapist();
                    // read model.therapist
                    modelTherapist = model.getTherapist();
                }


                // read AvailabilityTimeUtils.getFormattedDate(getRoot().getContext(), model.startDate)
                datePublicStrDate = pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils.getFormattedDate(getRoot().getContext(), modelStartDate);
                // read AvailabilityTimeUtils.getFormattedTime(getRoot().getContext(), model.startDate)
                timePublicStrTime = pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils.getFormattedTime(getRoot().getContext(), modelStartDate);
                // read !(model.isSingleTherapist)
                modelIsSingleTherapistBoolean1 = !(modelIsSingleTherapistBoolean);
                // With no therapist the opinions count stays 0, the rating stays null and the name
                // and occupation stay null. The name and title are then set to null and the rating
                // group is hidden.
                if (modelTherapist != null) {
                    // read model.therapist.opinionsCount
                    modelTherapistOpinionsCount = modelTherapist.getOpinionsCount();
                    // read model.therapist.occupation
                    modelTherapistOccupation1 = modelTherapist.getOccupation();
                    // read model.therapist.rating
                    modelTherapistRating = modelTherapist.getRating();
                    // read model.therapist.fullName
                    modelTherapistFullName2 = modelTherapist.getFullName();
                }


                // read model.therapist.opinionsCount > 0
                modelTherapistOpinionsCountInt1Boolean1 = modelTherapistOpinionsCount > 0;
                // read safeUnbox(model.therapist.rating)
                modelTherapistRatingSafeUnbox = ViewDataBinding.safeUnbox(modelTherapistRating);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelTherapistOpinionsCountInt1Boolean1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // the rating is shown only for a therapist with opinions when the item is not a single-therapist one
        if ((dirtyFlags & 0x3L) != 0 && modelTherapistOpinionsCountInt1Boolean1) {
            // Example: a multi-therapist item whose therapist has 3 opinions gives true. With 0
            // opinions the value stays false whatever the single-therapist flag holds.
            ratingGroupVisible = modelIsSingleTherapistBoolean1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, datePublicStrDate);
            // image follows isSingleTherapist and therapistGroup follows its negation, so these
            // two views are always driven by opposite values.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.image, modelIsSingleTherapistBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelTherapistFullName2);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, modelTherapistRatingSafeUnbox);
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.ratingGroup, ratingGroupVisible);
                pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.therapistGroup, modelIsSingleTherapistBoolean1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timePublicStrTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTherapistOccupation1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.therapist.opinionsCount > 0 is false
        flag 3 (0x8L): model.therapist.opinionsCount > 0 is true
    flag mapping end*/
}
