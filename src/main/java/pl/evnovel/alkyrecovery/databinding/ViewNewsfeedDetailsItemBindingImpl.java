/*
 * Concrete binding for a newsfeed detail item that turns the Newsfeed variable into view state.
 * setNewsfeed stores the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. When the rebind runs, executeBindings takes and clears the flags under the instance
 * lock. If either bit was set, it writes the comment count as text and shows or hides the image
 * and the reactions view through BindingAdapters.visibleOrGone.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.Newsfeed;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class ViewNewsfeedDetailsItemBindingImpl extends ViewNewsfeedDetailsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover only slots 4 to 7. Slots 0 to 3 (root, image, reactions, comment) have no
        // entry here, yet mapBindings still allocates all 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.commentIcon, 7);
    }

    public ViewNewsfeedDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewNewsfeedDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the base order: comment from slot 3, commentIcon from 7, content from 4,
        // image from 1, newsfeedLayout from 0, reactions from 2, separator from 5 and share from
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pl.evnovel.alkyrecovery.utils.views.ReactionsView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags of the four views in slots 0 to 3 before setRootTag marks the root with
        // this binding.
        this.comment.setTag(null);
        this.image.setTag(null);
        this.newsfeedLayout.setTag(null);
        this.reactions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x2, which executeBindings handles through the same 0x3 mask as
                // a newsfeed change.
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
        // Id 16 is routed to setNewsfeed and matches the id that setNewsfeed passes to
        // notifyPropertyChanged. Other ids return false.
        if (16 == variableId) {
            setNewsfeed((pl.evnovel.alkyrecovery.api.model.Newsfeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsfeed(@Nullable pl.evnovel.alkyrecovery.api.model.Newsfeed Newsfeed) {
        this.mNewsfeed = Newsfeed;
        // ORs in bit 0x1 under the lock, so a pending 0x2 from invalidateAll is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then asks the base class to schedule executeBindings.
        notifyPropertyChanged(16);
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
            // Copies and clears the flags in one locked step. A setNewsfeed that arrives during
            // the view writes below therefore leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every value below comes from the same Newsfeed even if the
        // field is replaced meanwhile.
        Newsfeed newsfeed = mNewsfeed;
        String newsfeedCommentsCountText = null;
        boolean hasImage = false;
        boolean newsfeedNotCustom = false;

        // 0x1: newsfeed changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Bit 0x8 marks a non-null newsfeed and gates the isCustom call below. Bit 0x4 marks
            // null and only ever exists in this local copy.
            dirtyFlags |= newsfeed != null ? 0x8L : 0x4L;
            Object newsfeedImage = null;
            int newsfeedCommentsCount = 0;
            if (newsfeed != null) {
                newsfeedImage = newsfeed.getImage();
                newsfeedCommentsCount = newsfeed.getCommentsCount();
            }
            // With no newsfeed, hasImage is false and the count text is "0"; a newsfeed with 12
            // comments gives "12".
            hasImage = newsfeedImage != null;
            newsfeedCommentsCountText = Integer.toString(newsfeedCommentsCount);
        }
        // This check can only pass after the 0x3 branch added 0x8. A null newsfeed leaves
        // newsfeedNotCustom false, which hides the reactions.
        if ((dirtyFlags & 0x8L) != 0 && newsfeed != null) {
            newsfeedNotCustom = !newsfeed.isCustom();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.comment, newsfeedCommentsCountText);
            // visibleOrGone takes a boxed Boolean, hence Boolean.valueOf.
            BindingAdapters.visibleOrGone(this.image, Boolean.valueOf(hasImage));
            // Reactions are visible only for a newsfeed that is not custom, as the comment controls are.
            BindingAdapters.visibleOrGone(this.reactions, Boolean.valueOf(newsfeedNotCustom));
        }
    }
    // Pending rebind flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
