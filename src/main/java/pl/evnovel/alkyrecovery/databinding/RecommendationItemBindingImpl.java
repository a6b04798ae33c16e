/*
 * Binds a therapist recommendation row by filling four text views from a SessionModel: the
 * recommendation text, the date turned into a friendly form, the therapist's full name and the
 * therapist's occupation. The avatar, barrier and two action buttons are only exposed as views.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. Either bit makes executeBindings read the model and write the texts. A lock on this
 * instance guards the dirty bits between the caller's thread and the binding pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class RecommendationItemBindingImpl extends RecommendationItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id, and each id is given a fixed slot in the
        // bindings array. Those are slots 5 to 8, after the root at slot 0 and the four tagged
        // text views at slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.therapistBarrier, 6);
        sViewsWithIds.put(R.id.firstAction, 7);
        sViewsWithIds.put(R.id.secondAction, 8);
    }

    /**
     * Scans the inflated view tree once into a nine-slot array, one slot per kept view, and passes
     * it to the second constructor.
     */
    public RecommendationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base class expects, so the layout must keep these
     * view types. The argument order follows the base class parameters, not the slot numbers.
     */
    public RecommendationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used to find these views during the scan. The root
        // then gets this binding as its tag, so a later bind on the same view can return it.
        this.date.setTag(null);
        this.name.setTag(null);
        this.recommendation.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass writes every text even if no model is
        // ever set.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2 rather than adding to them, which drops a pending model
     * bit. The next pass still covers the model because executeBindings tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which clears them all.
     */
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
     * Only variable id 13, the id that setModel reports through notifyPropertyChanged, is
     * accepted. The value is cast to SessionModel, so an object of another type under that id
     * throws ClassCastException. Other ids leave the binding untouched and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.utils.items.settings.SessionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change at once: the model is stored, bit 0x1 is set under the lock and a
     * rebind is requested, so the texts update on the next pass. A null model is allowed and
     * blanks the texts on that pass.
     */
    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.utils.items.settings.SessionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so a change inside the model shows only after setModel or
     * invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setModel call that arrives during this
        // pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.utils.items.settings.SessionModel model = mModel;
        java.lang.String modelRecommendations = null;
        java.lang.String modelBasicTherapistOccupation = null;
        java.lang.String modelDateString = null;
        java.lang.String modelBasicTherapistFullName = null;
        pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData modelBasicTherapist = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.recommendations
                    modelRecommendations = model.getRecommendations();
                    // read model.basicTherapist
                    modelBasicTherapist = model.getBasicTherapist();
                    // read model.date
                    modelDateString = model.getDate();
                }


                // With no model or no therapist, the name and occupation stay null. The date
                // formatter still runs and receives null in that case.
                if (modelBasicTherapist != null) {
                    // read model.basicTherapist.occupation
                    modelBasicTherapistOccupation = modelBasicTherapist.getOccupation();
                    // read model.basicTherapist.fullName
                    modelBasicTherapistFullName = modelBasicTherapist.getFullName();
                }
                // read AvailabilityTimeUtils.parseStringDateToFriendlyDate(model.date)
                modelDateString = pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils.parseStringDateToFriendlyDate(modelDateString);
        }
        // The title view shows the occupation and the name view shows the full name. Every text is
        // written on either bit; for example, after setModel(null) all four are set from null
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelBasicTherapistFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendation, modelRecommendations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelBasicTherapistOccupation);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
