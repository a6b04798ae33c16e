/*
 * Shows a dashboard card that wraps a list of users and renders up to three of them as
 * TherapistItem rows inside a nested vertical RecyclerView. The nested ModelAdapter and
 * FastAdapter belong to this item instance and persist across binds. On each bind, bindView
 * attaches them, diffs the current rows in and registers the click hook once, guarded by
 * clickHookAdded. It then recolors the card for the CMD client. A tap on a row's container passes
 * that user's id to the optional onTherapistClick callback.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.ItemDashboardTherapistsListBinding

import timber.log.Timber

import kotlin.math.min

class TherapistsListItem(
    private val therapists: List<User>,
    val onTherapistClick: ((therapistId: String) -> Unit)? = null
) :
    ModelAbstractItem<List<User>, TherapistsListItem.ViewHolder>(therapists) {

    /**
     * The lambda turns each User into a TherapistItem, and FastAdapterDiffUtil.set then replaces
     * the rows of this adapter.
     */
    private val itemAdapter = ModelAdapter<User, IItem<out RecyclerView.ViewHolder>> { TherapistItem(it) }
    val fastAdapter = FastAdapter.with(itemAdapter)
    private var clickHookAdded = false

    override val layoutRes: Int
        get() = R.layout.item_dashboard_therapists_list

    private val itemType = R.id.therapists_list_item

    override val type: Int
        get() = itemType


    private fun applyClientTheme(holder: ViewHolder) {
        if(BuildConfig.CLIENT_TYPE == ClientType.CMD){
            holder.itemView.context.let {
                val whiteColor = ContextCompat.getColor(it, R.color.white)
                val orangeColor = ContextCompat.getColor(it, R.color.cmd_orange)

                holder.binding.title.setTextColor(whiteColor)

                holder.binding.seeAll.setBackgroundColor(orangeColor)
                holder.binding.seeAll.setTextColor(whiteColor)

                holder.binding.background.setBackgroundColor(ContextCompat.getColor(it, R.color.cmd_green))
            }
        }
    }

    /**
     * A new LinearLayoutManager is created on every bind, but the adapter assigned below is the
     * same instance each time.
     */
    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)

        val context = holder.itemView.context

        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.binding.recyclerView.adapter = fastAdapter

        // The full count is logged, but only min(size, 3) rows are shown: 5 users give 3 rows, 2
        // users give 2, and an empty list leaves the nested list empty.
        Timber.d(therapists.size.toString())

        // show at most the first three therapists
        FastAdapterDiffUtil.set(
            itemAdapter,
            therapists.subList(0, min(therapists.size, 3)).map { TherapistItem(it) }
        )


        // fastAdapter outlives each bind, so without this flag every rebind would add another hook
        // and one tap would fire the callback several times.
        if (!clickHookAdded) fastAdapter.addEventHook(object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                // For therapist rows, clicks are attached only to their container view; other
                // holder types keep the library default.
                return if (viewHolder is TherapistItem.ViewHolder) {
                    viewHolder.binding.container
                } else super.onBind(viewHolder)
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is TherapistItem.ViewHolder) {
                    // Returning null here means no extra click views are added for therapist rows.
                    null
                } else super.onBindMany(viewHolder)
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                item: IItem<out RecyclerView.ViewHolder>
            ) {
                // The check narrows the type so the model's id can be read; nothing happens when
                // onTherapistClick is null.
                if (item is TherapistItem) {
                    onTherapistClick?.invoke(item.model.id)
                }
            }
        })
        clickHookAdded = true

        // Only the CMD client type changes colors here; other client types keep the colors set by
        // the layout.
        applyClientTheme(holder)
    }

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The binding throws if the view was not inflated from a data-binding layout.
        val binding = requireNotNull(DataBindingUtil.bind<ItemDashboardTherapistsListBinding>(view))
    }
}
