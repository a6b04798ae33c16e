/*
 * Binds one Newsfeed object onto a feed item's views: the comment count text, the content text,
 * the image URL and whether the image is shown. setNewsfeed stores the object, sets dirty bit 0x1
 * and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the dirty bits under the lock. If either bit is set, it reads the object once and pushes the
 * values to the views. Views that carry an id but no bound expression are only located through the
 * id table and handed to the superclass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class NewsfeedItemBindingImpl extends NewsfeedItemBinding  {

    /**
     * No layout is included inside this item, so view mapping has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array: slots 4 to 8 hold views that have an id
        // but no expression. Slots 1 to 3 are the bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.commentIcon, 6);
        sViewsWithIds.put(R.id.likeIcon, 7);
        sViewsWithIds.put(R.id.like, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void setNewsfeed(@Nullable pl.evnovel.alkyrecovery.api.model.Newsfeed Newsfeed) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new object.
        this.mNewsfeed = Newsfeed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same variable id that setVariable accepts for the newsfeed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public NewsfeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at 0 plus the highest used index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public NewsfeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: comment 3, commentIcon 6,
        // content 2, image 1, like 8, likeIcon 7, separator 4, share 5. A local field count of 0
        // means nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags on the bound views once they have been located, so the views keep no
        // mapping tag.
        this.comment.setTag(null);
        this.content.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views are filled even if setNewsfeed is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x2, which still passes the
                // 0x3 test in executeBindings.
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
        // Only id 16 is accepted; any other id returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setNewsfeed((pl.evnovel.alkyrecovery.api.model.Newsfeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setNewsfeed arriving
        // during the pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfNewsfeedCommentsCount = null;
        java.lang.String newsfeedGetImageUrlJavaLangString = null;
        java.lang.String stringValueOfNewsfeedCommentsCount = null;
        pl.evnovel.alkyrecovery.api.model.Newsfeed newsfeed = mNewsfeed;
        boolean newsfeedGetImageNotNull = false;
        com.parse.ParseFile newsfeedGetImage = null;
        java.lang.String newsfeedGetContent = null;
        int newsfeedGetCommentsCount = 0;
        pl.evnovel.alkyrecovery.api.model.Newsfeed newsfeed1 = null;

        // For example, after setNewsfeed the bits are 0x1 and after the constructor they are 0x2;
        // both give a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read newsfeed
                    newsfeed1 = newsfeed;
                // With a null newsfeed the content stays null, the count stays 0 and the image
                // stays null, so the item shows "0" and hides the image.
                if (newsfeed1 != null) {
                    // read newsfeed.image
                    newsfeedGetImage = newsfeed1.getImage();
                    // read newsfeed.commentsCount
                    newsfeedGetCommentsCount = newsfeed1.getCommentsCount();
                    // read newsfeed.content
                    newsfeedGetContent = newsfeed1.getContent();
                }


                // A missing image leaves the URL null rather than calling getUrl on null.
                if (newsfeedGetImage != null) {
                    // read newsfeed.image.url
                    newsfeedGetImageUrlJavaLangString = newsfeedGetImage.getUrl();
                }
                // read String.valueOf(newsfeed.commentsCount)
                stringValueOfNewsfeedCommentsCount = java.lang.String.valueOf(newsfeedGetCommentsCount);


                // read newsfeed.image != null
                newsfeedGetImageNotNull = (newsfeedGetImage) != (null);
                // read String.valueOf(newsfeed.commentsCount) + ""
                javaLangStringValueOfNewsfeedCommentsCount = (stringValueOfNewsfeedCommentsCount) + "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, javaLangStringValueOfNewsfeedCommentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, newsfeedGetContent);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.imageSrcUrl(this.image, newsfeedGetImageUrlJavaLangString);
            // The URL is set before visibility; a null image gets a null URL and is set to gone.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.image, newsfeedGetImageNotNull);
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsfeed
        flag 1 (0x2L): null
    flag mapping end*/
}
