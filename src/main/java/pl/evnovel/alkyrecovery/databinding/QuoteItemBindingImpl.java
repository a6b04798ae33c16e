/*
 * Fills a quote card that shows either a text quote or a photo. executeBindings reads the content,
 * author and image from the DailyMessage and derives the image url. It then sets the texts, the
 * visibility flags and the photo url on the views. setDailyMessage and invalidateAll only raise
 * bits in mDirtyFlags and request a rebind. The bits are read and cleared together under a lock on
 * this, so a message set during a bind is handled on the next pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class QuoteItemBindingImpl extends QuoteItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 7 to 9 are found by id; they are held but never written by executeBindings. Slots 0 to
    // 6 are the views it updates.
    sViewsWithIds.put(R.id.label, 7);
    sViewsWithIds.put(R.id.share, 8);
    sViewsWithIds.put(R.id.contentView, 9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.ImageView placeholderImage;
  @NonNull
  public final android.widget.ImageView photoImage;

  public QuoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, one for each view this class references, including the three extra fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
  }
  public QuoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order versus parameter order: author is slot 6, content 4, contentView 9, icon 3, label
    // 7, separator 5, share 8.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        );
    this.author.setTag(null);
    this.content.setTag(null);
    this.icon.setTag(null);
    // rootLayout, placeholderImage and photoImage exist only in this class. They are filled from
    // slots 0, 1 and 2 after the superclass constructor has run.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.placeholderImage = (android.widget.ImageView) bindings[1];
    this.placeholderImage.setTag(null);
    this.photoImage = (android.widget.ImageView) bindings[2];
    this.photoImage.setTag(null);
    // Every view that executeBindings writes to has its tag reset to null, including separator
    // after the extra fields.
    this.separator.setTag(null);
    setRootTag(root);
    // Marks the whole binding dirty, so the first pass sets the texts and visibility even with no
    // message.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough, since executeBindings checks the mask 0x3.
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
    // Only id 7 is accepted, the same id setDailyMessage reports through notifyPropertyChanged.
    // Other ids return false, and a non-DailyMessage object makes the cast throw.
    if (7 == variableId) {
        setDailyMessage((pl.evnovel.alkyrecovery.api.model.DailyMessage) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDailyMessage(@Nullable pl.evnovel.alkyrecovery.api.model.DailyMessage DailyMessage) {
    this.mDailyMessage = DailyMessage;
    synchronized(this) {
      // ORed so that a pending 0x2 survives. For example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so editing a DailyMessage in place does not refresh the card until
    // setDailyMessage or invalidateAll is called.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    pl.evnovel.alkyrecovery.api.model.DailyMessage dailyMessage = mDailyMessage;
    java.lang.String modelContent = null;
    java.lang.String modelAuthor = null;
    com.parse.ParseFile modelImage = null;
    java.lang.String modelImageUrl = null;
    boolean noImageUrl = false;
    boolean authorVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null message leaves content, author and image null, which gives noImageUrl
                // true and authorVisible false.
                if (dailyMessage != null) {
                    // read dailyMessage.content
                    modelContent = dailyMessage.getContent();
                    // read dailyMessage.image
                    modelImage = dailyMessage.getImage();
                    // read dailyMessage.author
                    modelAuthor = dailyMessage.getAuthor();
                }

                // An image whose getUrl returns null is treated the same as having no image at
                // all.
                if (modelImage != null) {
                    // read dailyMessage.image.url
                    modelImageUrl = modelImage.getUrl();
                }

                // the text quote and placeholder are shown while there is no image url
                noImageUrl = modelImageUrl == null;
                // author and separator need an author besides the text quote
                authorVisible = modelAuthor != null && noImageUrl;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Three worked cases. Author "A" with an image url: noImageUrl and authorVisible are both
        // false, so author, content, icon, placeholder and separator all get false, and photoImage
        // gets the url. No image with author "A": all five get true and the url is null. No image
        // and no author: content, icon and placeholder get true, and author and separator get
        // false.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, modelAuthor);
        pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.author, authorVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
        pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.content, noImageUrl);
        pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.icon, noImageUrl);
        pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.placeholderImage, noImageUrl);
        // photoImage receives a null url whenever there is no image, and it has no visibility call
        // of its own.
        pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.imageSrcUrl(this.photoImage, modelImageUrl);
        pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.separator, authorVisible);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dailyMessage
      flag 1 (0x2L): null
    flag mapping end*/
}
