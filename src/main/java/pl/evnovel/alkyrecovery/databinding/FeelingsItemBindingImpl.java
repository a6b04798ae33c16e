/*
 * Binds feelings_item so that its error group and its not-filled group get opposite visibility
 * flags, taken from FeelingsCardData.error. setFeelingsCardData and invalidateAll only raise bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then pushes the two flags through BindingAdapters.visibleOrGone. No observable
 * fields are registered, so a new rebind needs either a new data value or invalidateAll.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;
import pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardData;

public class FeelingsItemBindingImpl extends FeelingsItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views without expressions to fixed slots 3 to 7 of the bindings array. Slots 0
   * to 2 (the root, errorGroup and notFilledGroup) are not in this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.notFilledTitle, 4);
    sViewsWithIds.put(R.id.fillDiary, 5);
    sViewsWithIds.put(R.id.errorLabel, 6);
    sViewsWithIds.put(R.id.tryAgain, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FeelingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has eight slots: the root plus seven views. Their order fixes the casts in the
    // next constructor, for example errorLabel at 6 and tryAgain at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FeelingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[7]
        );
    // Clears the tags of the root and of both groups, the three views not looked up by id.
    this.errorGroup.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notFilledGroup.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first pass
    // sets both groups even before any data is given.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is handled. Any other id returns false so the caller knows it was
    // ignored.
    if (12 == variableId) {
      setFeelingsCardData((pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeelingsCardData(@Nullable pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardData FeelingsCardData) {
    this.mFeelingsCardData = FeelingsCardData;
    synchronized(this) {
      // Bit 0x1 records the new data. notifyPropertyChanged and requestRebind follow, so
      // executeBindings later reads this value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and cleared in one lock. A change made during binding therefore
      // sets a fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    FeelingsCardData feelingsCardData = mFeelingsCardData;
    boolean feelingsCardDataError = false;
    boolean feelingsCardDataErrorNot = false;

    if ((dirtyFlags & 0x3L) != 0) {

            // Null data counts as no error. Example: with null, errorGroup gets false and
            // notFilledGroup gets true. With error true, the two values swap.
            if (feelingsCardData != null) {
                // read feelingsCardData.error
                feelingsCardDataError = feelingsCardData.getError();
            }
        // read !feelingsCardData.error
        feelingsCardDataErrorNot = !feelingsCardDataError;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.visibleOrGone(this.errorGroup, feelingsCardDataError);
        BindingAdapters.visibleOrGone(this.notFilledGroup, feelingsCardDataErrorNot);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout watches no fields, so this never marks anything dirty.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feelingsCardData
      flag 1 (0x2L): null
    flag mapping end*/
}
