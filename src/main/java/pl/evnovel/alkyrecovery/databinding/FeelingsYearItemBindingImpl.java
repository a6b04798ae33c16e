/*
 * Binds an EmotionStats to a row holding an emotion image, the emotion name and a percentage
 * label. setStat or invalidateAll set a dirty bit and request a rebind. executeBindings then reads
 * the stat and its nested emotion, guarding each against null, and formats the percentage with a
 * trailing percent sign. The image string goes through BindingAdapters.imageSrcUrl, and both texts
 * go through TextViewBindingAdapter.setText. Nothing inside the stat is observed, so a change
 * there shows only after a new setStat call or invalidateAll.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class FeelingsYearItemBindingImpl extends FeelingsYearItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id. The four slots hold the root, the image, the title and the
   * percentage, in that order.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public FeelingsYearItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FeelingsYearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.emotionImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.percentage.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit, overwriting the all-ones start value, so the first pass fills
    // all three views.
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
    // Variable id 23 is the only one handled. Other ids return false.
    if (23 == variableId) {
      setStat((pl.evnovel.alkyrecovery.api.model.EmotionStats) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStat(@Nullable pl.evnovel.alkyrecovery.api.model.EmotionStats Stat) {
    this.mStat = Stat;
    synchronized(this) {
      // Bit 0x1 records the new stat before the rebind request.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one lock keeps changes made during binding for a later
      // pass.
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxEmotionPercentage = 0;
    pl.evnovel.alkyrecovery.api.model.Emotion emotion = null;
    pl.evnovel.alkyrecovery.api.model.EmotionStats stat = mStat;
    java.lang.String intToStringEmotionPercentage = null;
    java.lang.String stringValueOfIntToStringEmotionPercentage = null;
    java.lang.String intToStringEmotionPercentage1 = null;
    java.lang.String emotionName = null;
    java.lang.String emotionImage = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null stat the percentage stays 0 and emotion stays null.
            if (stat != null) {
                // read stat.emotion
                emotion = stat.getEmotion();
                // read stat.percentage
                androidxDatabindingViewDataBindingSafeUnboxEmotionPercentage = stat.getPercentage();
            }
            // A null emotion leaves both the image string and the name null, and these are passed
            // on as they are.
            if (emotion != null) {
                // read stat.emotion.image
                emotionImage = emotion.getImage();
                // read stat.emotion.name
                emotionName = emotion.getName();
            }


            // read Integer.toString(stat.percentage)
            intToStringEmotionPercentage = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxEmotionPercentage);
            // read String.valueOf(Integer.toString(stat.percentage))
            stringValueOfIntToStringEmotionPercentage = java.lang.String.valueOf(intToStringEmotionPercentage);
            // read String.valueOf(Integer.toString(stat.percentage)) + "%"
            intToStringEmotionPercentage1 = stringValueOfIntToStringEmotionPercentage + "%";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image string may be null when the stat or its emotion is missing.
        BindingAdapters.imageSrcUrl(this.emotionImage, emotionImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, intToStringEmotionPercentage1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, emotionName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are watched, so this always returns false.
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stat
      flag 1 (0x2L): null
    flag mapping end*/
}
