/*
 * Copies a TherapistOpinionAnswerModel's name and answer into the userName and description text
 * views. A long bit mask records whether the model changed (0x1) or everything has to be refreshed
 * (0x2). setModel and invalidateAll set the mask and request a rebind. executeBindings snapshots
 * and clears it under a lock before reading the model. therapistImage is mapped but never written
 * here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionAnswerModel;

public class TherapistOpinionAnswerItemBindingImpl extends TherapistOpinionAnswerItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // therapistImage is found by its id and placed in slot 3. That is why the constructor leaves
    // its tag alone while it clears the tags of the views that are found by tag.
    sViewsWithIds.put(R.id.therapistImage, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public TherapistOpinionAnswerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 is userName, 2 is description and 3 is therapistImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TherapistOpinionAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.description.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userName.setTag(null);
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
    // 13 is the id of the "model" variable
    if (13 == variableId) {
      setModel((TherapistOpinionAnswerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TherapistOpinionAnswerModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed so that a pending 0x2 full refresh survives a model change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there is never a
    // field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelAnswer = null;
    java.lang.String modelName = null;
    pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionAnswerModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both strings stay null, and the text views are given null, which
        // replaces whatever a previous model showed.
        if (model != null) {
          // read model.name
          modelName = model.getName();
          // read model.answer
          modelAnswer = model.getAnswer();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelAnswer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, modelName);
    }
  }
}
