/*
 * Concrete binding for the profile stats item that finds its three views once, through
 * mapBindings. Because it holds no variables, its only state is a pending-rebind flag. The
 * constructor fills the views, tags the root, then calls invalidateAll, which sets the flag and
 * requests a rebind; executeBindings later just clears it.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ViewProfileStatsItemBindingImpl extends ViewProfileStatsItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: title to 1 and subtitle to 2. Slot 0 is left
    // for the root view, which is found through its tag instead of an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending before invalidateAll runs. After
   * that it is 1 while a rebind is due and 0 once executeBindings has run.
   */
  public long mDirtyFlags = -1L;

  public ViewProfileStatsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the size of the bindings array: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ViewProfileStatsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes to the subtitle parameter and slot 1 to title. Both are TextViews, so swapping
    // them would not fail but would silently exchange the two fields.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag that the lookup used on the root view.
    layout.setTag(null);
    setRootTag(root);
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
    // This binding keeps no variables, so any id is reported as accepted and nothing is stored.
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
    return false;
  }
}
