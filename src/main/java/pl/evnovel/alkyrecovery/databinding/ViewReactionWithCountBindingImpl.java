/*
 * Concrete binding for the reaction-with-count layout, built from an array of root views whose
 * first element becomes the binding's root. mapBindings fills four slots from those roots. The
 * constructor copies the slots into the fields, tags the roots, then calls invalidateAll. With no
 * variables, the only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ViewReactionWithCountBindingImpl extends ViewReactionWithCountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // icon, count and bottomLine take slots 1 to 3. Slot 0 holds the background, which has no
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.count, 2);
    sViewsWithIds.put(R.id.bottomLine, 3);
  }

  public long mDirtyFlags = -1L;

  public ViewReactionWithCountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Four slots: the background plus the three ids above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  public ViewReactionWithCountBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The roots array must be non-empty because roots[0] is read here. Slots are cast as follows:
    // slot 0 to background, slot 3 to bottomLine, slot 2 to count, slot 1 to icon.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    background.setTag(null);
    // Tags each root in the array, not only the first.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 marks the single pending pass; requestRebind then schedules the bindings to
        // run.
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
      // There is nothing to apply, so running the bindings only clears the pending state.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int index, Object aObject, int fieldId) {
    return false;
  }
}
