/*
 * Concrete binding for item_badge_expanded that shows a badge's name, one of its two descriptions
 * chosen by the earned flag, and an action button labelled with the action name. Each setter
 * stores its value, sets its own bit in mDirtyFlags under a lock, notifies its property id and
 * requests a rebind. executeBindings then takes those bits, recomputes only the values whose
 * inputs changed and updates only the affected views. The constructor maps six view slots, then
 * invalidateAll forces a first full pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Badge;

public class ItemBadgeExpandedBindingImpl extends ItemBadgeExpandedBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // closeButton and badgeImageBack are found by view id in slots 4 and 5; they are neither bound
    // nor tag-cleared below.
    sViewsWithIds.put(R.id.closeButton, 4);
    sViewsWithIds.put(R.id.badgeImageBack, 5);
  }

  public ItemBadgeExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemBadgeExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.back.setTag(null);
    this.description.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single invalidate-all bit 0x8 is in every mask tested later (0xb, 0xa, 0xc), so it
      // reruns each view update.
      mDirtyFlags = 0x8L;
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
    // Ids 9, 2 and 1 go to the same setters that notify with those ids; any other id returns
    // false, and a wrong value type fails in the cast.
    if (9 == variableId) {
      setEarned((Boolean) variable);
    }
    else if (2 == variableId) {
      setBadge((Badge) variable);
    }
    else if (1 == variableId) {
      setActionName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionName(@Nullable String ActionName) {
    this.mActionName = ActionName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setBadge(@Nullable Badge Badge) {
    this.mBadge = Badge;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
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
      // Take and reset the bits in one locked step; a setter that runs during this pass marks new
      // bits and schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean earned = mEarned;
    pl.evnovel.alkyrecovery.api.model.Badge badge = mBadge;
    java.lang.String actionName = mActionName;
    java.lang.String descriptionBadgeEarnedDescriptionEarnedBadgeDescription = null;
    java.lang.String nameBadgeName = null;
    boolean earnedActionNameLengthGt0 = false;
    int actionNameLength = 0;
    boolean earned1 = false;
    java.lang.String badgeEarnedDescription = null;
    java.lang.String badgeDescription = null;

    // Local bits 0x20 and 0x10 go only into the copy, to remember which description getter to
    // call; they are never written back to mDirtyFlags.
    if ((dirtyFlags & 0xbL) != 0) {


        // read earned
        earned1 = androidx.databinding.ViewDataBinding.safeUnbox(earned);
        // mark which of the two descriptions has to be read
        if (earned1) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {



        if (badge != null) {
            // read badge.name
            nameBadgeName = badge.getName();
        }
    }
    // actionNameLength stays 0 for null, so the button's visibility flag is false both for null
    // and for an empty string; the flag depends only on the action name, not on earned.
    if ((dirtyFlags & 0xcL) != 0) {



            if (actionName != null) {
                // read actionName.length()
                actionNameLength = actionName.length();
            }


        earnedActionNameLengthGt0 = actionNameLength > 0;
    }
    if ((dirtyFlags & 0x30L) != 0) {



            if ((dirtyFlags & 0x20L) != 0) {
                if (badge != null) {
                    // read badge.earnedDescription
                    badgeEarnedDescription = badge.getEarnedDescription();
                }
            }


            if ((dirtyFlags & 0x10L) != 0) {
                if (badge != null) {
                    // read badge.description
                    badgeDescription = badge.getDescription();
                }
            }
    }
        // Example: setEarned(true) alone gives 0x1; it matches 0xb, adds 0x20 to make 0x21, skips
        // the name (0xa) and action (0xc) blocks, reads badge.getEarnedDescription() and sets only
        // description. A null badge leaves the chosen description null.
        if ((dirtyFlags & 0xbL) != 0) {
            if (earned1) {
                    descriptionBadgeEarnedDescriptionEarnedBadgeDescription = badgeEarnedDescription;
            }
            else {
                    descriptionBadgeEarnedDescriptionEarnedBadgeDescription = badgeDescription;
            }
        }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionName);
      pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.actionButton, earnedActionNameLengthGt0);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionBadgeEarnedDescriptionEarnedBadgeDescription);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameBadgeName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): earned
      flag 1 (0x2L): badge
      flag 2 (0x4L): actionName
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): earned is false
      flag 5 (0x20L): earned is true
    flag mapping end*/
}
