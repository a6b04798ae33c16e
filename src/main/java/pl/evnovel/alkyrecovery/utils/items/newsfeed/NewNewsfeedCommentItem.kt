/*
 * Shows one newsfeed comment as a FastAdapter list item. bindView passes the comment to the
 * binding and then builds either an author state or a deleted-user state. The author state sets
 * the name, loads the avatar and picks bubble and text colours. It also routes avatar taps to the
 * CommentsInteractor given to the constructor. The deleted-user state shows a placeholder, a red
 * "deleted" name and no tap handling. Each branch sets every view property the other branch
 * touches, so recycled holders show no stale values.
 */
package pl.evnovel.alkyrecovery.utils.items.newsfeed

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.mikepenz.fastadapter.items.AbstractItem
import com.parse.ParseUser
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedCommentBinding
import pl.evnovel.alkyrecovery.utils.setAvatar

class NewNewsfeedCommentItem(
    private val comment: NewsfeedComment,
    private val commentsInteractor: CommentsInteractor
) :
    AbstractItem<NewNewsfeedCommentItem.ViewHolder>() {

    private val layoutId = R.layout.view_item_newsfeed_comment
    private val typeId = R.id.newsfeed_comment_item

    override val layoutRes: Int get() = layoutId
    override val type: Int get() = typeId

    override fun bindView(
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.bindView(holder, payloads)

        holder.binding.setComment(comment)

        // Scoping to the item view's context lets getString and ContextCompat.getColor below
        // resolve resources without a receiver.
        with(holder.itemView.context) {
            val author = comment.author
            if (author != null) {
                // The comment counts as the viewer's own when the logged-in Parse user's objectId
                // equals the author's objectId.
                val currentUserId = ParseUser.getCurrentUser().objectId
                val isMyComment = currentUserId == author.objectId
                val user = User(author)
                if (user.isTherapist) {
                    // therapist_prefix is a format string that takes the full name as its
                    // argument.
                    holder.binding.name.text =
                        getString(R.string.therapist_prefix, user.fullName)
                } else {
                    holder.binding.name.text = user.fullName
                }
                // Circular avatar target; created but not attached to any request
                object : BitmapImageViewTarget(holder.binding.avatar) {
                    override fun setResource(resource: Bitmap?) {
                        val drawable =
                            RoundedBitmapDrawableFactory.create(this@with.resources, resource)
                        drawable.isCircular = true
                        holder.binding.avatar.setImageDrawable(drawable)
                    }
                }
                // Center crop keeps the avatar's aspect ratio and fills the view instead of
                // stretching the image.
                holder.binding.avatar.setAvatar(
                    user,
                    listOf(
                        RequestOptions().centerCrop()
                    )
                )

                // The first matching case wins. A therapist viewing their own comment gets
                // hh_button_text_color with white, not form_azure. A non-therapist who is not the
                // viewer falls to the light gray background with 80%-opacity black text.
                val (backgroundColor, textColor) = when {
                    isMyComment -> R.color.hh_button_text_color to R.color.white
                    user.isTherapist -> R.color.form_azure to R.color.white
                    else -> R.color.newsfeed_comment_background_light_gray to R.color.black_80_opacity
                }

                holder.binding.commentBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        backgroundColor
                    )
                )

                // The same text colour goes to both the name and the comment body, so they always
                // match the chosen background.
                holder.binding.name.setTextColor(
                    ContextCompat.getColor(
                        this,
                        textColor
                    )
                )

                holder.binding.comment.setTextColor(
                    ContextCompat.getColor(
                        this,
                        textColor
                    )
                )

                // The listener is replaced on each bind, so a recycled holder reports the comment
                // currently bound rather than an earlier one.
                holder.binding.avatar.setOnClickListener {
                    commentsInteractor.onCommentClicked(comment)
                }
            } else {
                // Cancels any pending avatar load for this recycled view so the placeholder set
                // next is not replaced by an old author's image.
                Glide.with(this).clear(holder.binding.avatar)
                holder.binding.avatar.setImageResource(R.drawable.avatar_placeholder)
                holder.binding.name.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red_with_50_alpha
                    )
                )

                holder.binding.name.text = getString(R.string.user_deleted)

                holder.binding.commentBackground.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.newsfeed_comment_background_light_gray
                    )
                )
                holder.binding.comment.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black_80_opacity
                    )
                )
                // Removing the listener keeps taps on a deleted user's avatar from firing the
                // previous binding's callback.
                holder.binding.avatar.setOnClickListener(null)
            }
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused across binds. requireNotNull throws
         * IllegalArgumentException if the inflated view is not a data-binding layout.
         */
        val binding: ViewItemNewsfeedCommentBinding =
            requireNotNull(DataBindingUtil.bind<ViewItemNewsfeedCommentBinding>(itemView))
    }
}
