/*
 * Writes a TherapistOpinionModel's opinion text to description and its integer rating to
 * ratingBar. Changes are tracked in a bit mask: setModel adds 0x1, invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears the mask and updates the views when
 * either bit is set. messageIcon and userName are located by id but receive no values here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionModel;

public class TherapistOpinionItemBindingImpl extends TherapistOpinionItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.messageIcon, 3);
    // Slots 3 and 4 hold the two views mapped by id. The remaining views are found by tag, and
    // only their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.userName, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public TherapistOpinionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 is ratingBar, 2 is description, 3 is messageIcon and 4 is
    // userName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TherapistOpinionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RatingBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.description.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ratingBar.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass writes the views even before a model is set.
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
      setModel((TherapistOpinionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TherapistOpinionModel Model) {
    this.mModel = Model;
    synchronized(this) {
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
    int modelRating = 0;
    java.lang.String modelOpinion = null;
    pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves modelRating at 0 and modelOpinion null, so the rating bar is set to
        // 0 and the description to null.
        if (model != null) {
          // read model.rating
          modelRating = model.getRating();
          // read model.opinion
          modelOpinion = model.getOpinion();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelOpinion);
      // The int rating is widened to the float the rating bar adapter takes; a rating of 4, for
      // example, becomes 4.0.
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, modelRating);
    }
  }
}
