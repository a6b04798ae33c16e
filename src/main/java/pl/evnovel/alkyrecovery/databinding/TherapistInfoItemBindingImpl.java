/*
 * Connects a TherapistInfoModel to the description and languages text views and tracks pending
 * changes in a bit mask. setModel and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the mask, reads the model's info and languagesInfo, and writes them to
 * the views. The languages view's visibility follows whether its text is empty.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistInfoModel;

public class TherapistInfoItemBindingImpl extends TherapistInfoItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new model and bit 0x2 a full refresh. The field starts with all bits set until
   * the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public TherapistInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are collected: 0 is the root ConstraintLayout, 1 is description and 2 is
    // languages. No view is looked up by id because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TherapistInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.description.setTag(null);
    this.languages.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the whole layout dirty so the first binding pass fills the views even if setModel is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because
        // 0x2 alone also passes the 0x3 test in executeBindings.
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
      setModel((TherapistInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TherapistInfoModel Model) {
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
      // Reading and clearing under the lock means a setModel that arrives after this snapshot sets
      // 0x1 again and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelLanguagesInfo = null;
    boolean languagesIsEmpty = false;
    java.lang.String modelInfo = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxLanguagesIsEmpty1 = false;
    pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistInfoModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.languagesInfo
          modelLanguagesInfo = model.getLanguagesInfo();
          // read model.info
          modelInfo = model.getInfo();
        }


        // A null model leaves languagesInfo null, so languagesIsEmpty stays false and
        // visibleOrGone receives true. Only an empty, non-null languages string makes it receive
        // false.
        if (modelLanguagesInfo != null) {
          // read languagesInfo.isEmpty()
          languagesIsEmpty = modelLanguagesInfo.isEmpty();
        }
        // read !languagesInfo.isEmpty()
        androidxDatabindingViewDataBindingSafeUnboxLanguagesIsEmpty1 = !languagesIsEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelInfo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languages, modelLanguagesInfo);
      pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.languages, androidxDatabindingViewDataBindingSafeUnboxLanguagesIsEmpty1);
    }
  }
}
