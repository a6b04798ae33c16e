/*
 * Binds one newsfeed post into a FastAdapter list row, taking the text, image, action buttons and
 * reactions strip from the held Newsfeed model. bindView fills the data-bound layout and shortens
 * long text unless the item is expanded. It sends clicks on the row, the comment controls and
 * share to the NewsfeedInteractor, and gives the reactions view the model and the
 * ReactionInteractor. A CollapseOnTouchListener collapses the reactions on each touch-down in the
 * layout. Items are equal when their models are equal, and the adapter identifier comes from the
 * model id.
 */
package pl.evnovel.alkyrecovery.utils.items.newsfeed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.IModelItem
import com.mikepenz.fastadapter.items.AbstractItem
import com.parse.ParseUser
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBinding
import pl.evnovel.alkyrecovery.utils.AvatarHelper
import pl.evnovel.alkyrecovery.utils.items.dashboard.NewsfeedInteractor
import pl.evnovel.alkyrecovery.utils.views.ReactionsView

class NewsfeedDetailsItem(
    override var model: Newsfeed,
    private val interactor: NewsfeedInteractor,
    private val reactionInteractor: ReactionsView.ReactionInteractor,
    var isCommentsIconVisible: Boolean? = false,
    val expanded: Boolean = false
) : AbstractItem<NewsfeedDetailsItem.ViewHolder>(),
    IModelItem<Newsfeed, NewsfeedDetailsItem.ViewHolder> {

    init {
        // The identifier is the hashCode of the model id widened to Long, or the model's own
        // hashCode when the id is null, and the adapter uses it to tell rows apart.
        identifier = model.id?.hashCode()?.toLong() ?: model.hashCode().toLong()
    }

    /**
     * Equality looks only at the model, so the flags and interactors play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NewsfeedDetailsItem) {
            return false
        }
        return model == other.model
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + model.hashCode()
        return result
    }

    override val layoutRes: Int
        get() = R.layout.view_newsfeed_details_item

    override val type: Int
        get() = R.id.newsfeed_details_item

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireNotNull throws while the holder is created if the view was not inflated from a
         * data-binding layout.
         */
        val binding = requireNotNull(DataBindingUtil.bind<ViewNewsfeedDetailsItemBinding>(itemView))
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        holder.binding.newsfeed = model

        // Custom posts keep the whole image with an optional fit-center, while other posts are
        // center-cropped to fill the image view.
        AvatarHelper.loadImage(holder.itemView.context,
            model.image?.url,
            requestOptions = listOf(
                if (model.isCustom) {
                    RequestOptions().optionalFitCenter()
                } else {
                    RequestOptions().centerCrop()
                }
            ),
            target = holder.binding.image
        )

        // Title and content are joined by a newline, with each null treated as empty, and the
        // 140-character limit below counts this whole string.
        val contentBuilder = StringBuilder()
            .append((model.title ?: "")).append('\n')
            .append((model.content ?: ""))
        val content = contentBuilder.toString()

        if (expanded) {
            holder.binding.content.text = content
            // Expanded rows show all the text, and maxLines is raised to Int.MAX_VALUE so a line
            // limit from the layout cannot cut it.
            holder.binding.content.maxLines = Int.MAX_VALUE
        } else {
            if (content.length > 140) {
                val contentTrimmed = StringBuilder()
                    .append(content.substring(0, 140))
                    .append("... zobacz więcej").toString()

                val spannableString = SpannableString.valueOf(contentTrimmed)
                // The span starts at 143, just past the 140 kept characters and the three dots, so
                // only the trailing words shrink to 70% size; for example, 200 characters become
                // 140 plus the suffix, with the span running from 143 to the end.
                spannableString.setSpan(
                    RelativeSizeSpan(0.7f),
                    143,
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.binding.content.text = spannableString
            } else {
                holder.binding.content.text = content
            }
        }


        // The listener is set on every bind and replaces the previous one, so a recycled holder
        // always collapses its own reactions view.
        holder.binding.newsfeedLayout.setOnTouchListener(CollapseOnTouchListener(holder))

        holder.binding.root.setOnClickListener {
            interactor.onNewsfeedItemClick(model)
        }
        holder.binding.comment.setOnClickListener {
            interactor.newsfeedComments(model)
        }
        holder.binding.commentIcon.setOnClickListener {
            interactor.newsfeedComments(model)
        }
        holder.binding.share.setOnClickListener {
            interactor.shareNewsfeed(model)
        }
        // Both comment controls show only when the flag is exactly true and the post is not
        // custom; a null or false flag hides them.
        holder.binding.commentIcon.visibility = if (isCommentsIconVisible == true && !model.isCustom) {
            View.VISIBLE
        } else View.GONE
        holder.binding.comment.visibility = if (isCommentsIconVisible == true && !model.isCustom) {
            View.VISIBLE
        } else View.GONE

        holder.binding.reactions.setReactionCount(model.localReactions.size)
        // The user's own reaction is the first local reaction whose user objectId equals the
        // logged-in user's. Its type preselects that reaction, and otherwise the selection is
        // cleared so a recycled row keeps no old choice.
        val ownReaction = model.localReactions.find { it.user?.objectId == ParseUser.getCurrentUser()?.objectId }

        if (ownReaction == null) {
            holder.binding.reactions.setSelectedReactionType(null)
        } else {
            holder.binding.reactions
                    .setSelectedReactionType(NewsfeedReactionType.ofType(ownReaction.type.reaction))
        }
        holder.binding.reactions.newsfeed = model
        holder.binding.reactions.interactor = reactionInteractor
    }


    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    companion object
}
