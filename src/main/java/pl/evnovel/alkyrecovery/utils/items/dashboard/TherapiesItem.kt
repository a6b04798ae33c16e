/*
 * A dashboard card that hosts its own horizontal list of therapy entries, each bound to a
 * different section of data. updateData splits therapist availability by the current time into
 * ongoing and upcoming entries and diffs each set into its own model adapter, while
 * updateTherapists feeds the whole therapist list as a single entry. One FastAdapter chains these
 * three adapters, so ongoing entries show first, then upcoming ones, then the therapist list.
 * bindView adds click hooks once per instance, configures the inner list on every bind, and sends
 * clicks to the constructor callbacks chosen by the entry's session type.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistAvailabilityWrapper
import pl.evnovel.alkyrecovery.databinding.TherapiesItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import pl.evnovel.alkyrecovery.utils.itemdecorations.DotsIndicatorDecoration
import pl.evnovel.alkyrecovery.utils.itemdecorations.LinearEdgeDecoration
import timber.log.Timber
import java.util.Date

/**
 * Outer list item whose callbacks are the only way its inner cards reach the host screen. The
 * nullable callbacks are skipped with a safe call, so a card whose action is null does nothing
 * when tapped.
 */
class TherapiesItem(
        val openMessages: ((String?) -> Unit)? = null,
        val joinVideo: (String, String?) -> Unit,
        val onAvatarClick: ((String) -> Unit)? = null,
        val onShowAllTherapists: () -> Unit,
        val openDialog: (String) -> Unit) : AbstractItem<TherapiesItem.ViewHolder>() {
    /**
     * The interceptor lambda turns a model into an item, but updateData passes finished items to
     * FastAdapterDiffUtil instead of models.
     */
    val availabilityAdapter: ModelAdapter<TherapistAvailabilityModel, IItem<out RecyclerView.ViewHolder>> = ModelAdapter { TherapistAvailabilityItem(it) }
    val ongoingGroupAdapter: ModelAdapter<TherapistAvailabilityModel, IItem<out RecyclerView.ViewHolder>> = ModelAdapter { OngoingGroupTherapyItem(it) }
    /**
     * The model is a whole list of users, so this adapter holds one entry for all therapists. The
     * interceptor builds that entry without onAvatarClick, while updateTherapists passes it in.
     */
    val therapistsListAdapter: ModelAdapter<List<User>, IItem<out RecyclerView.ViewHolder>> = ModelAdapter { TherapistsListItem(it) }

    /**
     * Adapter order in this list sets display order: ongoing, then upcoming, then the therapist
     * list. Global positions are counted across the adapters in that order.
     */
    val fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>> =
        FastAdapter.with(listOf(ongoingGroupAdapter, availabilityAdapter, therapistsListAdapter))

    /**
     * fastAdapter lives as long as this item, not the view holder. Without this flag, every rebind
     * would add another copy of each hook, and one tap would fire the callback several times.
     */
    private var eventHooksAdded = false

    override val type: Int
        get() = R.id.therapies_item
    override val layoutRes: Int
        get() = R.layout.therapies_item

    init {
        // The identifier comes from the layout type, so the outer adapter sees every TherapiesItem
        // as the same entry across diffs.
        identifier = type.toLong()
    }

    /**
     * The getter always reports false, whatever is passed to the setter.
     */
    override var isSelectable: Boolean
        get() = false
        set(value) {
            super.isSelectable = value
        }

    /**
     * Example with now at 10:00: a slot from 11:00 to 12:00 goes to the upcoming adapter, 09:30 to
     * 10:30 goes to the ongoing adapter, and 08:00 to 09:00 is dropped. A slot starting exactly at
     * now passes neither filter. A null therapist throws at the !! below.
     */
    fun updateData(context: Context?, therapistAvailability: List<TherapistAvailabilityWrapper>) {
        val now = Date()
        therapistAvailability.filter {
            // Strictly in the future; the start instant itself is excluded.
            now.before(it.startDate)
        }.map {
            // A null type becomes an empty string, which reaches the else branch of the click
            // hooks and opens messages. A null context leaves the avatar drawable identifier null.
            User(it.therapist!!).let {user  ->
                TherapistAvailabilityModel(
                        user.id,
                        user.therapistName + " " + user.therapistSurname,
                        user.specialization,
                        user.ownAvatarUrl,
                        it.startDate,
                        it.endDate,
                        it.type ?: "",
                        it.name,
                        it.therapistSession?.sessionData?.id,
                        it.dialogId,
                        user.gender,
                        context?.let { user.getAvatarDrawableIdentifier(it) }
                )
            }
        }.map{
            TherapistAvailabilityItem(it)
        }.run {
            // Replaces the adapter's whole content with this list and dispatches only the computed
            // differences. An empty result clears the section.
            FastAdapterDiffUtil[availabilityAdapter] = this
        }

        therapistAvailability.filter {
            // Both bounds are strict, so a slot is ongoing only between its start and end, not at
            // either instant.
            now.after(it.startDate) && now.before(it.endDate)
        }.map {
            // Same model mapping as the upcoming branch, so a change to one mapping should be made
            // to both.
            User(it.therapist!!).let {user  ->
                TherapistAvailabilityModel(
                        user.id,
                        user.therapistName + " " + user.therapistSurname,
                        user.specialization,
                        user.ownAvatarUrl,
                        it.startDate,
                        it.endDate,
                        it.type ?: "",
                        it.name,
                        it.therapistSession?.sessionData?.id,
                        it.dialogId,
                        user.gender,
                        context?.let { user.getAvatarDrawableIdentifier(it) })
            }
        }.map{
            OngoingGroupTherapyItem(it)
        }.run {
            FastAdapterDiffUtil[ongoingGroupAdapter] = this
        }


    }

    fun updateTherapists(therapists: List<User>) {
        // Always sets exactly one entry, even for an empty user list, so the "see all" card stays
        // visible.
        FastAdapterDiffUtil[therapistsListAdapter] = listOf(TherapistsListItem(therapists, onAvatarClick))
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("TherapiesItem::bindView")
        // Running on itemView makes the unqualified context below the view's context, which the
        // Toast and resource lookups use.
        holder.itemView.run {
            if (!eventHooksAdded) {
            eventHooksAdded = true
            // Hook for the scheduleMeeting button on ongoing cards. onBind names the single view
            // to listen on, and onBindMany returns null for the same holder so no extra views are
            // added. Other holders fall back to the base behaviour.
            fastAdapter.addEventHook(
                object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is OngoingGroupTherapyItem.ViewHolder) {
                            return viewHolder.binding.scheduleMeeting
                        } else {
                            super.onBind(viewHolder)
                        }
                    }

                    override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                        return if (viewHolder is OngoingGroupTherapyItem.ViewHolder) {
                            null
                        } else {
                            super.onBindMany(viewHolder)
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                        item: IItem<out RecyclerView.ViewHolder>
                    ) {
                        if (item !is OngoingGroupTherapyItem) return
                        // These entries already passed the ongoing filter, so video types join at
                        // once with no time-window check.
                        when (item.model.type) {
                            "individualchat" -> {
                                openDialog.invoke(item.model.therapistUserId)
                            }
                            "individualvideo", "individualany" -> {
                                joinVideo.invoke(
                                        item.model.therapistUserId,
                                        item.model.sessionId
                                )
                            }
                            else -> openMessages?.invoke(item.model.dialogId)
                        }
                    }
                }
            )
            // Same button hook for upcoming cards, but a video join is gated by a time window.
            fastAdapter.addEventHook(
                object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is TherapistAvailabilityItem.ViewHolder) {
                            return viewHolder.binding.scheduleMeeting
                        } else {
                            super.onBind(viewHolder)
                        }
                    }

                    override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                        return if (viewHolder is TherapistAvailabilityItem.ViewHolder) {
                            null
                        } else {
                            super.onBindMany(viewHolder)
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                        item: IItem<out RecyclerView.ViewHolder>
                    ) {
                        if (item !is TherapistAvailabilityItem) return

                        when (item.model.type) {
                            "individualchat" -> {
                                openDialog.invoke(item.model.therapistUserId)
                            }
                            "individualvideo", "individualany" -> {
                                // Example: a session from 10:00 to 11:00 can be joined after 09:45
                                // and before 11:15, since 15 * 60 * 1000 is 900000 ms. Outside
                                // that window only a short toast is shown.
                                val now = Date()
                                // Joining is allowed from 15 minutes before the start until 15 minutes after the end
                                if (now.time > (item.model.startDate.time - 15 * 60 * 1000) &&
                                    now.time < (item.model.endDate.time + 15 * 60 * 1000))
                                {
                                    joinVideo.invoke(
                                        item.model.therapistUserId,
                                        item.model.sessionId
                                    )
                                } else {
                                    Toast.makeText(context, R.string.cant_jon_therapy_yet, Toast.LENGTH_SHORT).show()
                                }
                            }
                            else -> openMessages?.invoke(item.model.dialogId)
                        }
                    }
                }
            )

            // Avatar taps on upcoming cards. Nothing happens when onAvatarClick is null.
            fastAdapter.addEventHook(
                object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is TherapistAvailabilityItem.ViewHolder) {
                            return viewHolder.binding.avatar
                        } else {
                            super.onBind(viewHolder)
                        }
                    }

                    override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                        return if (viewHolder is TherapistAvailabilityItem.ViewHolder) {
                            null
                        } else {
                            super.onBindMany(viewHolder)
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                        item: IItem<out RecyclerView.ViewHolder>
                    ) {
                        if (item !is TherapistAvailabilityItem) return
                        onAvatarClick?.invoke(item.model.therapistUserId)
                    }
                }
            )

            // Same avatar hook for ongoing cards; each card type needs its own hook because onBind
            // matches a single holder class.
            fastAdapter.addEventHook(
                object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is OngoingGroupTherapyItem.ViewHolder) {
                            return viewHolder.binding.avatar
                        } else {
                            super.onBind(viewHolder)
                        }
                    }

                    override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                        return if (viewHolder is OngoingGroupTherapyItem.ViewHolder) {
                            null
                        } else {
                            super.onBindMany(viewHolder)
                        }
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                        item: IItem<out RecyclerView.ViewHolder>
                    ) {
                        if (item !is OngoingGroupTherapyItem) return
                        onAvatarClick?.invoke(item.model.therapistUserId)
                    }
                }
            )

            // The "see all" view on the therapist list entry triggers the non-null
            // onShowAllTherapists.
            fastAdapter.addEventHook(object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is TherapistsListItem.ViewHolder) {
                        return viewHolder.binding.seeAll
                    } else {
                        super.onBind(viewHolder)
                    }
                }

                override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                    return if (viewHolder is TherapistsListItem.ViewHolder) {
                        null
                    } else {
                        super.onBindMany(viewHolder)
                    }
                }

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>, item: IItem<out RecyclerView.ViewHolder>) {
                    if (item !is TherapistsListItem) return
                    onShowAllTherapists.invoke()
                }

            })
            }

            val helper = LinearSnapHelper()
            // attachToRecyclerView throws IllegalStateException if a fling listener is already
            // set. A recycled holder still carries the previous helper, so it is cleared first.
            holder.binding.list.onFlingListener = null
            holder.binding.list.itemAnimator = null
            holder.binding.list.setHasFixedSize(true)
            helper.attachToRecyclerView(holder.binding.list)

            // Rebinding the same holder would otherwise stack another set of divider, edge and dot
            // decorations each time.
            while (holder.binding.list.itemDecorationCount > 0) {
                holder.binding.list.removeItemDecorationAt(0)
            }

            val margin = context.resources.getDimensionPixelSize(R.dimen.default_padding)
            // Half the width left around one card. Example: a 1080 px screen and a 900 px card
            // give 90 px.
            val padding = (context.resources.displayMetrics.widthPixels - context.resources.getDimensionPixelSize(R.dimen.therapist_availability_item_width)) / 2

            // requireNotNull throws IllegalArgumentException if a drawable cannot be loaded,
            // rather than passing null to the decorations.
            val divider = requireNotNull(ContextCompat.getDrawable(context, R.drawable.separator))
            val selectedDot = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_dot_black))
            val unselectedDot = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_dot))

            holder.binding.list.addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayout.HORIZONTAL
                ).apply { setDrawable(divider) }
            )
            holder.binding.list.addItemDecoration(LinearEdgeDecoration(margin, padding, 0))
            // The second margin is truncated to an int. Example: a margin of 16 px gives 16 * 4.25
            // = 68.
            holder.binding.list.addItemDecoration(DotsIndicatorDecoration(
                    selectedDot,
                    unselectedDot,
                    DotsIndicatorDecoration.centeredCalculatorWithMargins(
                        margin,
                        (margin * 4.25).toInt()
                    )
                ))

            // The adapter instance is shared across binds, so the inner list keeps the data
            // already diffed in by updateData and updateTherapists.
            holder.binding.list.adapter = fastAdapter
        }


    }

    /**
     * Builds the holder that exposes the inner list through its binding.
     */
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : BindingViewHolder<TherapiesItemBinding>(view)

}
