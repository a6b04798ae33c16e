/*
 * Fills five text views from a TherapistAvailabilityModel. Title, name and chat label are copied
 * straight across, while AvailabilityTimeUtils builds the date and time text from the start and
 * end dates, using the root view's Context. setModel sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the object lock, then writes all five views
 * if either bit was set. The avatar and the schedule button are only located, never written.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils;

public class TherapistAvailabilityItemBindingImpl extends TherapistAvailabilityItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // views with an id but without a bound expression
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.schedule_meeting, 7);
    }

    public TherapistAvailabilityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 holds the background root, 1 to 5 the name, title, chat type, date and
        // time text views, and 6 and 7 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TherapistAvailabilityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
        );
        // Immediately replaced by invalidateAll, which leaves only the refresh bit 0x2.
        this.mDirtyFlags = -1L;
        // Tags are cleared only on views found by tag. The avatar and button, found by id, keep
        // theirs.
        this.background.setTag(null);
        this.chatType.setTag(null);
        this.date.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        // Accepts only the model variable id, the one setModel also reports through
        // notifyPropertyChanged. A value of another type throws ClassCastException on the cast,
        // and other ids return false.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityModel Model) {
        // Stored before the dirty bit is set, so the next bind pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings rather than running it, so several setModel
        // calls before the next pass collapse into one pass that uses the latest model.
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
            // Taking and zeroing the mask in one locked step keeps a concurrent setModel from
            // being lost.
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityModel model = mModel;
        java.lang.String javaLangStringModelTherapistTitle = null;
        java.lang.String javaLangStringModelTherapistName = null;
        java.lang.String javaLangStringModelChatLabel = null;
        java.lang.String formattedDate = null;
        java.lang.String formattedTime = null;
        java.util.Date modelEndDate = null;
        java.util.Date modelStartDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all five values stay null.
                if (model != null) {
                    // read model.therapistTitle
                    javaLangStringModelTherapistTitle = model.getTherapistTitle();
                    // read model.therapistName
                    javaLangStringModelTherapistName = model.getTherapistName();
                    // read model.chatLabel
                    javaLangStringModelChatLabel = model.getChatLabel();
                    // read model.startDate
                    modelStartDate = model.getStartDate();
                    // read model.endDate
                    modelEndDate = model.getEndDate();
                }

                // read AvailabilityTimeUtils.getFormattedDate(getRoot().getContext(), model.startDate)
                formattedDate = AvailabilityTimeUtils.getFormattedDate(getRoot().getContext(), modelStartDate);
                // read AvailabilityTimeUtils.getFormattedTime(getRoot().getContext(), model.startDate, model.endDate)
                formattedTime = AvailabilityTimeUtils.getFormattedTime(getRoot().getContext(), modelStartDate, modelEndDate);
        }
        // Example: after construction the mask is 0x2, and a setModel makes it 0x3. Both fall
        // within 0x3, so one pass writes all five texts and leaves the mask at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatType, javaLangStringModelChatLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, javaLangStringModelTherapistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, formattedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringModelTherapistTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
