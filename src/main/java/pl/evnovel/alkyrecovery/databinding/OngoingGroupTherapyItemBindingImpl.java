/*
 * Copies a TherapistAvailabilityModel's chat label, therapist name and therapist title into three
 * text views of the group therapy row. setModel and invalidateAll only raise bits in mDirtyFlags
 * and request a rebind. executeBindings reads and zeroes those bits in one block synchronized on
 * this, then rewrites the views. A model set while a bind is running therefore leaves a fresh bit
 * for the next pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class OngoingGroupTherapyItemBindingImpl extends OngoingGroupTherapyItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views without a binding expression are found by id and placed in slots 4 to 6 of the
    // seven-slot array. Slots 0 to 3 hold background, name, title and label.
    sViewsWithIds.put(R.id.avatar, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.schedule_meeting, 6);
  }

  public OngoingGroupTherapyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the slot count, one slot for each view this class references.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
  }
  public OngoingGroupTherapyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: name is slot 1, title 2, label 3, avatar 4, time 5,
    // scheduleMeeting 6.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The four views held in slots 0 to 3 have their tags reset to null once located.
    this.background.setTag(null);
    this.label.setTag(null);
    this.name.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes all three text views even if no
    // model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone is enough, because executeBindings tests the mask
        // 0x3, which also covers any pending 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from construction until the first executeBindings, because the field
        // starts at all ones and invalidateAll then sets 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 13 is accepted, the same id setModel reports through notifyPropertyChanged.
    // Any other id returns false and leaves the binding untouched, and a
    // non-TherapistAvailabilityModel object makes the cast throw ClassCastException.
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
    this.mModel = Model;
    synchronized(this) {
      // ORed so that a pending 0x2 from invalidateAll survives. For example, flags 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing inside the model is observed. Changing its properties
    // in place does not refresh the row until setModel or invalidateAll is called.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen together. For example, a field value of 0x1 becomes a local
        // 0x1 while the field drops to 0.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String modelChatLabel = null;
    java.lang.String modelTherapistName = null;
    java.lang.String modelTherapistTitle = null;
    pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null and are still passed to setText.
                if (model != null) {
                    // read model.therapistName
                    modelTherapistName = model.getTherapistName();
                    // read model.therapistTitle
                    modelTherapistTitle = model.getTherapistTitle();
                    // read model.chatLabel
                    modelChatLabel = model.getChatLabel();
                }
    }
    // Both bits lead here, so either a new model or a full invalidation rewrites the three views
    // together.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelChatLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelTherapistName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTherapistTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
