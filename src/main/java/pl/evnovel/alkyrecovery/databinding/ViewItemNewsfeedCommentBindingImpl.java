/*
 * Fills the comment and date TextViews of a newsfeed comment row from a NewsfeedComment.
 * setVariable and setComment store the comment, set dirty bit 0x1 and request a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object's lock.
 * If either bit was set, it reads the comment's content and creation date, formats the date with
 * DateHelper using the root view's Context, and writes both texts. The avatar, background and name
 * views are mapped but never written here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ViewItemNewsfeedCommentBindingImpl extends ViewItemNewsfeedCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id; slots 1 and 2 (comment and date) and the root at slot 0
        // are found through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.commentBackground, 4);
        sViewsWithIds.put(R.id.name, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewItemNewsfeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indexes 0 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewItemNewsfeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Views found by tag have their tags cleared once mapped; the views found by id keep
        // theirs.
        this.comment.setTag(null);
        this.date.setTag(null);
        // The root is kept in this class because the base class constructor takes no parameter for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 still satisfies the 0x3 test, so the first pass
                // writes both texts.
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
        // 6 is the id of the comment variable
        if (6 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null is accepted
            // and blanks the texts on the next pass.
            setComment((pl.evnovel.alkyrecovery.api.model.NewsfeedComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable pl.evnovel.alkyrecovery.api.model.NewsfeedComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // The field write happens before the lock, and only the flag update is synchronized.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setComment made during this pass
            // raises a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.api.model.NewsfeedComment comment = mComment;
        java.lang.String commentContent = null;
        java.lang.String dateUtilsGetFormattedDateContextCommentCreatedAt = null;
        java.util.Date commentCreatedAt = null;
        android.content.Context commentContext = null;

        // With a null comment, both strings stay null, so the comment text is cleared, and
        // DateHelper.getFormattedDate still runs, receiving a null date.
        if ((dirtyFlags & 0x3L) != 0) {

                if (comment != null) {
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                }

                // read getRoot().getContext()
                commentContext = getRoot().getContext();

                // read DateHelper.getFormattedDate(getRoot().getContext(), comment.createdAt)
                dateUtilsGetFormattedDateContextCommentCreatedAt = pl.evnovel.alkyrecovery.utils.DateHelper.getFormattedDate(commentContext, commentCreatedAt);
        }
        // Both texts are written together, so any dirty bit refreshes the content and the date at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateUtilsGetFormattedDateContextCommentCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
