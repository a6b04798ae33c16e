/*
 * Binds a SessionModel to a therapy tile, showing the session's date, start time, therapy name and
 * status together with the linked therapist's name, occupation and rating. The constructor maps
 * fourteen view slots and marks the binding dirty, and setModel stores the model and sets bit 0x1.
 * executeBindings snapshots and clears mDirtyFlags under a lock on this object, reads the session
 * and then its nested TherapistBasicData, and writes every derived value into the views. Therapy
 * name and status are fetched with the root view's Context.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel;
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData;

public class TherapyTileItemBindingImpl extends TherapyTileItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.ratingText, 10);
        sViewsWithIds.put(R.id.therapistBarrier, 11);
        sViewsWithIds.put(R.id.firstAction, 12);
        sViewsWithIds.put(R.id.secondAction, 13);
    }

    public TherapyTileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TherapyTileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: date is slot 6,
        // therapyTitle 5, time 7, therapyStatus 8 and title 2, so reordering either side swaps
        // which TextView gets which value.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[9]
            , (TextView) bindings[6]
            , (Button) bindings[12]
            , (TextView) bindings[1]
            , (RatingBar) bindings[3]
            , (Group) bindings[4]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[13]
            , (Barrier) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.date.setTag(null);
        this.name.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingGroup.setTag(null);
        // Inside this constructor, this.root is the ConstraintLayout field from slot 0, while the
        // bare root on the next line is the View parameter handed to setRootTag.
        this.root.setTag(null);
        this.therapyStatus.setTag(null);
        this.therapyTitle.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which does no harm because 0x2 alone
                // passes the 0x3 mask.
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
        // Only variable id 13 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 13 is the "model" binding variable id
        if (13 == variableId) {
            setModel((SessionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SessionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 13 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock lets a setModel that races with this pass set a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        TherapistBasicData modelGetBasicTherapistValue = null;
        Float modelGetBasicTherapistValueRating = null;
        SessionModel model = mModel;
        String modelDateValue = null;
        String modelGetTherapyNameAndroidContent = null;
        String modelGetBasicTherapistValueFullName = null;
        int modelGetBasicTherapistValueOpinionsCount = 0;
        boolean modelGetBasicTherapistValueOpinionsCountGtZero = false;
        String modelGetTherapyStatusNameAndroidContent = null;
        float modelGetBasicTherapistValueRating1 = 0f;
        String modelStartValue = null;
        String modelGetBasicTherapistValueOccupation = null;
        String modelDateFriendlyDate = null;
        String modelStartFriendlyTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the session strings and the therapist null, so the nested
                // reads below keep their defaults.
                if (model != null) {
                    // read model.getBasicTherapist()
                    modelGetBasicTherapistValue = model.getBasicTherapist();
                    // read model.getDate()
                    modelDateValue = model.getDate();
                    // read model.getTherapyName(context)
                    modelGetTherapyNameAndroidContent = model.getTherapyName(getRoot().getContext());
                    // read model.start
                    modelStartValue = model.getStart();
                    // read model.getTherapyStatusName(context)
                    modelGetTherapyStatusNameAndroidContent = model.getTherapyStatusName(getRoot().getContext());
                }

                // A session without a therapist gives a null rating, zero opinions and a null name
                // and occupation; the date and start strings still go to the AvailabilityTimeUtils
                // formatters, even when null.
                if (modelGetBasicTherapistValue != null) {
                    // read model.getBasicTherapist().rating
                    modelGetBasicTherapistValueRating = modelGetBasicTherapistValue.getRating();
                    // read model.getBasicTherapist().opinionsCount
                    modelGetBasicTherapistValueOpinionsCount = modelGetBasicTherapistValue.getOpinionsCount();
                    // read model.getBasicTherapist().occupation
                    modelGetBasicTherapistValueOccupation = modelGetBasicTherapistValue.getOccupation();
                    // read model.getBasicTherapist().fullName
                    modelGetBasicTherapistValueFullName = modelGetBasicTherapistValue.getFullName();
                }

                    // read AvailabilityTimeUtils.parseStringDateToFriendlyDate(model.date)
                    modelDateFriendlyDate = AvailabilityTimeUtils.parseStringDateToFriendlyDate((modelDateValue));
                    // read AvailabilityTimeUtils.parseStringTimeToFriendlyTime(model.start)
                    modelStartFriendlyTime = AvailabilityTimeUtils.parseStringTimeToFriendlyTime((modelStartValue));
                    // read safeUnbox(model.getBasicTherapist().rating)
                    modelGetBasicTherapistValueRating1 = ViewDataBinding.safeUnbox(modelGetBasicTherapistValueRating);
                    // read model.getBasicTherapist().opinionsCount > 0
                    modelGetBasicTherapistValueOpinionsCountGtZero = (modelGetBasicTherapistValueOpinionsCount) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.date, modelDateFriendlyDate);
            TextViewBindingAdapter.setText(this.name, modelGetBasicTherapistValueFullName);
            // A null rating has already been unboxed to 0f at this point.
            RatingBarBindingAdapter.setRating(this.ratingBar, modelGetBasicTherapistValueRating1);
            // The rating group is shown only when the therapist has opinions: 2 opinions passes
            // true, while 0 opinions or no therapist passes false.
            BindingAdapters.visibleOrGone(this.ratingGroup, Boolean.valueOf(modelGetBasicTherapistValueOpinionsCountGtZero));
            TextViewBindingAdapter.setText(this.therapyStatus, modelGetTherapyStatusNameAndroidContent);
            TextViewBindingAdapter.setText(this.therapyTitle, modelGetTherapyNameAndroidContent);
            TextViewBindingAdapter.setText(this.time, modelStartFriendlyTime);
            // The title view shows the therapist's occupation; the therapy name goes to
            // therapyTitle.
            TextViewBindingAdapter.setText(this.title, modelGetBasicTherapistValueOccupation);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
