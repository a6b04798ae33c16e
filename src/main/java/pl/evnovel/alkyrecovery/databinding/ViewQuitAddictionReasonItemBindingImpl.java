/*
 * Concrete binding for the quit-addiction reason item. It finds the container, background image
 * and label once through mapBindings and keeps no variables, so its only state is a dirty flag.
 * Construction ends with invalidateAll, which sets that flag and requests a rebind.
 * executeBindings just resets the flag to zero, and hasPendingBindings reports whether it is
 * nonzero.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ViewQuitAddictionReasonItemBindingImpl extends ViewQuitAddictionReasonItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // backgroundImage lands in slot 1 and label in slot 2. Slot 0 is the root container, found
    // through its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundImage, 1);
    sViewsWithIds.put(R.id.label, 2);
  }

  /**
   * -1 before construction finishes, 1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ViewQuitAddictionReasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewQuitAddictionReasonItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the slots. Slot 1 is cast to ImageView and slot 2 to TextView, so
    // pairing them the other way would throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root's lookup tag has served its purpose and is cleared.
    layout.setTag(null);
    setRootTag(root);
    // The first binding pass is scheduled through requestRebind rather than run here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int index, Object aObject, int fieldId) {
    // Nothing is observed (the local field count is 0), so no field change ever triggers a rebind.
    return false;
  }
}
