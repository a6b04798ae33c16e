/*
 * Binds one reaction to a post into a list row showing who reacted and with which reaction. For an
 * existing user it writes a display name and loads the avatar with Glide into a target that turns
 * the bitmap into a circular drawable. For a missing user it shows the placeholder avatar and a
 * deleted-user label in red. In both cases the reaction icon is chosen from the reaction type.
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
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.NewsfeedReaction
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBinding

class NewsfeedReactionItem(val reaction: NewsfeedReaction) :
    AbstractItem<NewsfeedReactionItem.ViewHolder>() {
    override val layoutRes: Int
        get() = R.layout.view_item_newsfeed_reaction_with_user

    override val type: Int
        get() = R.id.newsfeed_reaction_item

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        val resources = holder.itemView.context.resources

        if (reaction.user != null) {
            val user = User(reaction.user!!)

            // The name color is set in both branches because a recycled row may still carry the
            // red deleted-user color.
            holder.binding.name.setTextColor(ContextCompat.getColor(holder.itemView.context,
                R.color.black_80_opacity))

            // Therapists are shown as name, surname and the therapist_ string, separated by
            // spaces, while everyone else is shown by username.
            if (user.isTherapist) {
                holder.binding.name.text = "${user.therapistName} " +
                    "${user.therapistSurname} " +
                    "${holder.itemView.context.getString(R.string.therapist_)}"
            } else {
                holder.binding.name.text = user.username
            }

            //Set avatar
            val target = object : BitmapImageViewTarget(holder.binding.avatar) {
                // Each bitmap Glide delivers is wrapped in a RoundedBitmapDrawable marked circular
                // and set on the avatar view, instead of the plain bitmap the target would show.
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(resources, resource)
                    circularBitmapDrawable.isCircular = true
                    holder.binding.avatar.setImageDrawable(circularBitmapDrawable)
                }
            }

            // An uploaded avatar is loaded from its URL, center-cropped, with the placeholder
            // shown while it loads. Without one, the drawable named by getAvatarDrawableIdentifier
            // is loaded and fitted inside the view.
            if (user.hasOwnAvatar()) {
                Glide
                    .with(holder.itemView.context)
                    .asBitmap()
                    .load(user.ownAvatarUrl)
                    .apply(RequestOptions().centerCrop())
                    .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
                    .into(target)
            } else {
                Glide
                    .with(holder.itemView.context)
                    .asBitmap()
                    .load(user.getAvatarDrawableIdentifier(
                        holder.itemView.context))
                    .apply(RequestOptions().fitCenter())
                    .into(target)
            }
        } else {
            // Clearing first cancels any avatar load still pending for this recycled view, so a
            // late bitmap cannot replace the placeholder.
            Glide.with(holder.itemView.context).clear(holder.binding.avatar)
            holder.binding.avatar.setImageResource(R.drawable.avatar_placeholder)
            holder.binding.name.setText(R.string.user_deleted)
            holder.binding.name.setTextColor(ContextCompat.getColor(holder.itemView.context,
                R.color.red_with_50_alpha))
        }


        // Each known reaction type maps to its own icon, and when ofType yields null the image is
        // cleared.
        holder.binding.reaction.setImageDrawable(
            when (NewsfeedReactionType.ofType(reaction.type.reaction)) {
                NewsfeedReactionType.REACTION_LIKE -> ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.ic_reaction_like)
                NewsfeedReactionType.REACTION_LOVE -> ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.ic_reaction_love)
                NewsfeedReactionType.REACTION_SAD -> ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.ic_reaction_sad)
                NewsfeedReactionType.REACTION_WOW -> ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.ic_reaction_wow)
                NewsfeedReactionType.REACTION_JOY -> ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.ic_reaction_joy)
                NewsfeedReactionType.REACTION_LAUGH -> ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.ic_reaction_laugh)
                null -> null
            })
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding fails fast with requireNotNull if the row layout is not a data-binding layout.
         */
        val binding = requireNotNull(DataBindingUtil.bind<ViewItemNewsfeedReactionWithUserBinding>(itemView))
    }

}
