/*
 * Renders one Messages object onto the message_item views. It writes the content text and the
 * formatted creation date, the like count and its visibility, and the like icon's clickability and
 * tint. The constructor maps ten views, five by binding tag and five by id through sViewsWithIds,
 * then calls invalidateAll. setModel and invalidateAll only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later consumes those bits, reads the model
 * once and writes every derived value in a single pass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression are found by R.id, each mapped to a slot after the five
        // tagged ones; for example guidelineStart lands in slot 5.
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.avatarWithFeeling, 7);
        sViewsWithIds.put(R.id.author, 8);
        sViewsWithIds.put(R.id.likeBg, 9);
    }

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 4 for the tagged views, with the root background at 0, and 5 to 9 for
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter pairing: author 8, avatarWithFeeling 7, background 0, content 2, date
        // 1, guidelineEnd 6, guidelineStart 5, like 4, likeBg 9, likesCount 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Only the five views located by tag have it cleared; the root then stores this binding
        // for later bind calls.
        this.background.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.like.setTag(null);
        this.likesCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces every write in executeBindings, since 0x2 & 0x3 is non-zero.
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
        // Accepts only id 13, matching the id setModel reports through notifyPropertyChanged; any
        // other id returns false.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.api.model.Messages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.api.model.Messages Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Clearing the flags under the lock means a setModel that lands during the write sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        int likesArrayLength = 0;
        java.lang.String formattedCreatedAt = null;
        pl.evnovel.alkyrecovery.api.model.Messages model = mModel;
        java.util.Date modelCreatedAt = null;
        int likeTintColor = 0;
        java.lang.String likesCountText = null;
        java.lang.String[] modelLikesArray = null;
        boolean modelIsLiked = false;
        boolean hasLikes = false;
        boolean likeClickable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves content, createdAt and likesArray null and isLiked false.
                if (model != null) {
                    // read model.likesArray
                    modelLikesArray = model.getLikesArray();
                    // read model.isLiked
                    modelIsLiked = model.isLiked();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.createdAt
                    modelCreatedAt = model.getCreatedAt();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null likes array counts as zero likes, so no length is read from null.
            if (modelLikesArray != null) {
                // read model.likesArray.length
                likesArrayLength = modelLikesArray.length;
            }

                // read !model.isLiked
                likeClickable = !modelIsLiked;
                // read model.isLiked ? R.color.like_selectable_active : R.color.sober_data_divider
                likeTintColor = getColorFromResource(this.like, (modelIsLiked) ? (R.color.like_selectable_active) : (R.color.sober_data_divider));
                // read DateHelper.getFormattedDate(context, model.createdAt)
                formattedCreatedAt = pl.evnovel.alkyrecovery.utils.DateHelper.getFormattedDate(getRoot().getContext(), modelCreatedAt);
                // read String.valueOf(model.likesArray.length)
                likesCountText = java.lang.String.valueOf(likesArrayLength);
                // read model.likesArray.length > 0
                hasLikes = (likesArrayLength) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
                // The date text comes from DateHelper.getFormattedDate called with the root view's
                // context and createdAt.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedCreatedAt);
                // isLiked true makes like unclickable and tints it R.color.like_selectable_active;
                // false leaves it clickable with R.color.sober_data_divider, resolved through the
                // like view.
                this.like.setClickable(likeClickable);
                // Example: a likes array of three entries sets "3" and passes true to
                // visibleOrGone; an empty or null array sets "0" and passes false.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, likesCountText);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.likesCount, hasLikes);
            // setImageTintList exists only from API 21, so on older devices the icon keeps its own
            // tint while the texts and clickability still update.
            if (getBuildSdkInt() >= 21) {

                this.like.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(likeTintColor));

            }
        }
    }
    // bit 0 (0x1L): model changed, bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
