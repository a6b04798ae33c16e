/*
 * Copies a BaseQuestion's name into the item TextView. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock on
 * this, then writes the text if either bit was set. A question set during a bind is handled on the
 * following pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuestionOpenItemBindingImpl extends QuestionOpenItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public QuestionOpenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses one slot and no id map, so slot 0 holds the only view this class keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
  }
  public QuestionOpenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // The view's tag is reset to null once it has been found.
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, which executeBindings treats the same as a model change because it tests the
        // mask 0x3.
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
    // Only variable id 13 is accepted, matching the id setModel passes to notifyPropertyChanged.
    // Other ids return false, and a non-BaseQuestion object makes the cast throw.
    if (13 == variableId) {
        setModel((pl.evnovel.alkyrecovery.api.model.forms.BaseQuestion) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable pl.evnovel.alkyrecovery.api.model.forms.BaseQuestion Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORed, so a pending full invalidation keeps its 0x2 bit. For example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing inside the question is observed. A later change to its name shows only after
    // setModel or invalidateAll is called.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String modelName = null;
    pl.evnovel.alkyrecovery.api.model.forms.BaseQuestion model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null question leaves modelName null, and that null is still passed to setText.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item, modelName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
