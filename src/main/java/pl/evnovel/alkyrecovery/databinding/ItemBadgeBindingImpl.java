/*
 * Concrete binding for item_badge that turns the earned flag into visibility on two views. Setters
 * record what changed as bits in mDirtyFlags under a lock and ask for a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose bits are set. The constructor
 * maps four view slots and then calls invalidateAll so the first pass binds everything.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Badge;

public class ItemBadgeBindingImpl extends ItemBadgeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only badgeImage is found by its view id, in slot 3; slots 0 to 2 are filled by mapBindings
    // without an id entry, which is why only those three have their tags cleared below.
    sViewsWithIds.put(R.id.badgeImage, 3);
  }

  public ItemBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[2]
        );
    this.earnedLabel.setTag(null);
    this.front.setTag(null);
    this.showInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs: the invalidate-all bit alone is enough because it is part of
      // the 0x5 mask that executeBindings tests.
      mDirtyFlags = 0x4L;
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
    // Returns false for ids it does not own; a value of the wrong type fails in the cast.
    if (9 == variableId) {
      setEarned((Boolean) variable);
    }
    else if (2 == variableId) {
      setBadge((Badge) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBadge(@Nullable Badge Badge) {
    this.mBadge = Badge;
  }
  @Override
  public void setEarned(@Nullable Boolean Earned) {
    this.mEarned = Earned;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean earned = mEarned;
    boolean earnedEarnedNegate = false;

    if ((dirtyFlags & 0x5L) != 0) {



        // safeUnbox maps a null earned to false, so with earned null showInfo is passed true while
        // earnedLabel is passed the null itself; after setEarned(true), dirty 0x1 matches 0x5 and
        // showInfo is passed false.
        earnedEarnedNegate = !androidx.databinding.ViewDataBinding.safeUnbox(earned);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.earnedLabel, earned);
      pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.showInfo, earnedEarnedNegate);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): earned
      flag 1 (0x2L): badge
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
