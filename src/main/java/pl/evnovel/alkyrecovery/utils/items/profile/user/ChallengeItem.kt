/*
 * Renders one challenge as a FastAdapter list row, and carries the challenge together with the
 * user's progress on it as a parcelable wrapper. Callers build a ChallengeWrapper through
 * instance, which works out the status from the user's current challenge and the finished list.
 * ChallengeItem then binds that wrapper into the row. In bindView the status sets the image
 * dimming, the button colour and the button label, and the challenge type picks the icon.
 */
package pl.evnovel.alkyrecovery.utils.items.profile.user

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Challenge
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.ItemChallengeBinding
import pl.evnovel.alkyrecovery.utils.AvatarHelper

class ChallengeItem(
    val challengeWrapper: ChallengeWrapper
) :
    ModelAbstractItem<ChallengeItem.ChallengeWrapper, ChallengeItem.ViewHolder>(challengeWrapper) {

    override val layoutRes: Int get() = R.layout.item_challenge
    override val type: Int get() = R.id.challenge_item
    /**
     * Alpha, title, button colour and label are set on every call, whichever branch is taken, so a
     * recycled holder does not keep the previous row's look.
     */
    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        holder.binding.challengeWrapper = challengeWrapper
        holder.itemView.apply {

            val challengeTypeIcon = ChallengeType.icon(challengeWrapper.challenge.type)

            // Only the active challenge is shown at full opacity, while NOT_STARTED and FINISHED
            // both dim to half.
            holder.binding.image.alpha = if (challengeWrapper.status != ChallengeStatus.IN_PROGRESS) {
                0.5f
            } else {
                1f
            }
            holder.binding.title.text = challengeWrapper.challenge.name
            // Purple text for NOT_STARTED and FINISHED and white for IN_PROGRESS, the same split
            // as the alpha above.
            holder.binding.button.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (challengeWrapper.status != ChallengeStatus.IN_PROGRESS) {
                        R.color.purple
                    } else {
                        R.color.white
                    }
                )
            )
            // The third and fourth parameters keep their default values
            AvatarHelper.loadImage(
                context,
                challengeTypeIcon,
                target = holder.binding.image
            )

            holder.binding.button.setText(ChallengeWrapper.displayStatus(context, challengeWrapper.status))
        }
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // requireNotNull throws IllegalArgumentException if no binding comes back, so a wrong
        // layout fails when the holder is created rather than later in bindView.
        val binding: ItemChallengeBinding = requireNotNull(DataBindingUtil.bind(itemView))
    }

    enum class ChallengeStatus {
        NOT_STARTED, IN_PROGRESS, FINISHED
    }

    enum class ChallengeType(val type: String) {
        TYPE_CHAT("chat"),
        TYPE_VIDEO("video");

        companion object {
            /**
             * Matches the raw type string against each entry. Null or any unknown value, such as
             * "quiz", falls back to the video icon, the same as "video".
             */
            fun icon(type: String?) = when (type) {
                TYPE_CHAT.type -> R.drawable.ic_challenge_chat
                TYPE_VIDEO.type -> R.drawable.ic_challenge_video
                else -> R.drawable.ic_challenge_video
            }
        }
    }

    class ChallengeWrapper(val challenge: Challenge, var status: ChallengeStatus) : Parcelable {

        /**
         * Reads the fields in the same order that writeToParcel writes them: the Challenge first,
         * then the status. A missing Challenge becomes an empty Challenge().
         */
        private constructor(parcel: Parcel) : this(
            parcel.readParcelable(Challenge::class.java.classLoader) ?: Challenge(),
            parcel.readSerializable() as ChallengeStatus
        )

        /**
         * If dest is null, the safe calls mean nothing is written.
         */
        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.writeParcelable(challenge, flags)
            dest?.writeSerializable(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChallengeWrapper> = object : Parcelable.Creator<ChallengeWrapper> {
                override fun createFromParcel(parcel: Parcel): ChallengeWrapper {
                    return ChallengeWrapper(parcel)
                }

                override fun newArray(size: Int): Array<ChallengeWrapper?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * The when covers all three enum values, so adding a status makes this fail to compile
             * until it has a label.
             */
            fun displayStatus(context: Context, status: ChallengeStatus): String = context.getString(
                when (status) {
                    ChallengeStatus.NOT_STARTED -> R.string.join
                    ChallengeStatus.IN_PROGRESS -> R.string.observe_results
                    ChallengeStatus.FINISHED -> R.string.challenge_finished
                }
            )

            /**
             * Only currentChallenge is read from the user, and the result pairs the given
             * challenge with the status computed below.
             */
            fun instance(
                challenge: Challenge,
                user: User,
                finishedChallenges: List<Challenge>?
            ): ChallengeWrapper {
                val currentUserChallenge = user.currentChallenge
                return ChallengeWrapper(
                    challenge,
                    status(challenge, currentUserChallenge, finishedChallenges)
                )
            }

            fun status(
                challenge: Challenge,
                currentUserChallenge: Challenge?,
                finishedChallenges: List<Challenge>?
            ): ChallengeStatus {
                // IN_PROGRESS is checked first, so a challenge that is current and also in the
                // finished list reports IN_PROGRESS. A null finished list counts as empty, and
                // matching is by objectId only.
                return if (currentUserChallenge?.objectId == challenge.objectId) {
                    ChallengeStatus.IN_PROGRESS
                } else if (finishedChallenges.orEmpty().map { it.objectId }
                        .contains(challenge.objectId)) {
                    ChallengeStatus.FINISHED
                } else {
                    ChallengeStatus.NOT_STARTED
                }
            }
        }
    }

}
