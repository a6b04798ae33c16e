/*
 * Binds a CalendarTimeModel to a time slot row. The time label shows the start time formatted by
 * AvailabilityTimeUtils.getTime, and the count label shows the count but is made visible only for
 * counts above one. The constructor maps three views and marks the binding dirty, setModel stores
 * the model and sets bit 0x1, and executeBindings snapshots and clears mDirtyFlags under a lock
 * before writing the views.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;
import pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel;

public class TimeItemBindingImpl extends TimeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public TimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the count label, slot 0 the root and slot 1 the time label, passed in
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.countLabel.setTag(null);
        this.root.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a replaced 0x1 is not lost.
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
            setModel((CalendarTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CalendarTimeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that variable 13 changed before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelGetCount = null;
        CalendarTimeModel model = mModel;
        String availabilityTimeUtilsGetTime = null;
        int modelCount = 0;
        Date modelStartTime = null;
        boolean modelCountGt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the count at 0 and startTime null, so the count label gets
                // "0" and is not made visible, and getTime receives null.
                if (model != null) {
                    // read model.count
                    modelCount = model.getCount();
                    // read model.startTime
                    modelStartTime = model.getStartTime();
                }

                    // read model.count.toString()
                    modelGetCount = String.valueOf(modelCount);
                    // read model.count > 1
                    modelCountGt1 = (modelCount) > (1);

                // read AvailabilityTimeUtils.getTime(model.startTime)
                availabilityTimeUtilsGetTime = AvailabilityTimeUtils.getTime(modelStartTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countLabel, modelGetCount);
            // The label is made visible only above one: count 1 sets the text "1" but passes
            // false, while count 3 passes true; the text is set either way.
            BindingAdapters.visibleOrInvisible(this.countLabel, Boolean.valueOf(modelCountGt1));
            TextViewBindingAdapter.setText(this.timeLabel, availabilityTimeUtilsGetTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
