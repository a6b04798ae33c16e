/*
 * Builds the profile screen as one vertical list of tiles held by a single FastAdapter. The tiles
 * are upcoming sessions, past sessions, unfinished forms and a questionnaire section.
 * onViewCreated places each tile once with empty data, then asks the activity-scoped view models
 * for content. LiveData observers feed the results back into the same add methods, which find the
 * existing tile by its identifier and update it instead of adding another. Tile callbacks open
 * other activities, replace the fragment in the activity's container, or show a dialog. Cancelling
 * and paying return as observed results that show a toast or the payment screen.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.DialogActivity
import pl.evnovel.alkyrecovery.FormDetailsActivity
import pl.evnovel.alkyrecovery.ProfileUserActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.RecommendationsActivity
import pl.evnovel.alkyrecovery.ScheduleMeetingActivity
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries
import pl.evnovel.alkyrecovery.api.model.scheduling.PaymentLink
import pl.evnovel.alkyrecovery.databinding.FragmentProfileFormBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.settings.TherapiesFragment
import pl.evnovel.alkyrecovery.fragment.settings.TherapiesType
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.PaymentFragment
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.TherapyTypeChooserDialogFragment
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.HistoryTherapiesItem
import pl.evnovel.alkyrecovery.utils.items.RecommendationsItem
import pl.evnovel.alkyrecovery.utils.items.UpcomingTherapiesItem
import pl.evnovel.alkyrecovery.utils.items.dashboard.NosologicalFormItem
import pl.evnovel.alkyrecovery.utils.items.profile.mytherapies.SectionHeaderItem
import pl.evnovel.alkyrecovery.utils.items.profile.mytherapies.UnfinishedFormsItem
import pl.evnovel.alkyrecovery.utils.items.settings.EmptyItem
import pl.evnovel.alkyrecovery.utils.items.settings.FormItem
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.FormsViewModel
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel
import pl.evnovel.alkyrecovery.viewmodel.TherapiesViewModel

import timber.log.Timber

class ProfileFormFragment : BaseFragment() {

    /**
     * Resolved lazily from the hosting activity's ViewModelStore, so the instance is shared with
     * other fragments of that activity. The first access must come while the fragment is attached,
     * because casting a null activity fails.
     */
    private val formsViewModel by lazy {
        getSharedViewModel<FormsViewModel>(from = { activity as ViewModelStoreOwner })
    }

    private val therapiesViewModel by lazy {
        getSharedViewModel<TherapiesViewModel>(from = { activity as ViewModelStoreOwner })
    }

    private val schedulingViewModel by lazy {
        getSharedViewModel<SchedulingViewModel>(from = { activity as ViewModelStoreOwner })
    }

    override fun getTitle(): String = ""
    /**
     * Set in onCreateView. setupRecyclerView reads it, so the list can only be prepared after the
     * view exists.
     */
    lateinit var binding: FragmentProfileFormBinding

    /**
     * Holds every tile in display order. The add methods edit it and then tell fastAdapter which
     * positions changed.
     */
    private val itemAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>> = ItemAdapter()
    private val fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>> = FastAdapter.with(itemAdapter)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout binds to therapiesViewModel directly, and the lifecycle owner lets data
        // binding observe LiveData used in the layout.
        binding = FragmentProfileFormBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ProfileFormFragment
            viewModel = therapiesViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the tiles exist. LiveData delivers values only once the
        // view lifecycle reaches STARTED, which comes after this method, so a value already held
        // by a shared view model lands on the tiles placed below.
        observeViewModels()
        setupRecyclerView()
        // Upcoming, history, the unfinished forms and the forms header are placed with empty
        // lists, so the tiles keep this order whichever result arrives first.
        addUpcomingTiles()
        addHistoryTiles()
        addFormsTiles(emptyList())
        addForms(emptyList())
        // The result returns through the unfinishedForms observer, which calls addFormsTiles again
        // with the real list.
        formsViewModel.fetchUnfinishedForms()

        // Both requests pass THERAPIES_LIMIT (3). Their results come back through historyResult
        // and upcomingResult.
        therapiesViewModel.getHistoryTherapies(THERAPIES_LIMIT)
        therapiesViewModel.getUpcomingTherapies(THERAPIES_LIMIT)
    }

    private fun observeViewModels() {
        formsViewModel.unfinishedForms.observe(viewLifecycleOwner, Observer { addFormsTiles(it) })
        formsViewModel.forms.observe(viewLifecycleOwner, Observer { addForms(it) })

        therapiesViewModel.historyResult.observe(viewLifecycleOwner, Observer {
            // Only a SUCCESS changes the tile, and it is expected to carry non-null data. Any
            // other status leaves the tile showing what it already had.
            if (it.status == ApiResourceStatus.SUCCESS) {
                addHistoryTiles(it.data!!)
            }
        })

        therapiesViewModel.upcomingResult.observe(viewLifecycleOwner, Observer {
            if (it.status == ApiResourceStatus.SUCCESS) {
                addUpcomingTiles(it.data!!)
            }
        })

        therapiesViewModel.cancelResult.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    ApiResourceStatus.SUCCESS -> {
                        // A SUCCESS whose data is not true shows nothing. ERROR shows the cancel
                        // error toast, and other statuses are ignored.
                        if (resource.data == true) {
                            Toast.makeText(
                                context,
                                R.string.therapy_cancel_success,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    ApiResourceStatus.ERROR -> {
                        Toast.makeText(
                            context,
                            R.string.therapy_cancel_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        )

        therapiesViewModel.paymentLinkResult.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource.status) {
                    ApiResourceStatus.SUCCESS -> {
                        // The payment screen is shown only while an activity is attached, since
                        // showPayment replaces a fragment inside that activity.
                        activity?.let {
                            showPayment(resource.data!!)
                        }
                    }
                    ApiResourceStatus.ERROR -> {
                        Toast.makeText(
                            context,
                            R.string.therapy_re_pay_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = fastAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Tapping a plain FormItem opens its form, while taps on other tiles are only logged. The
        // listener returns false, so the click is not reported as consumed.
        fastAdapter.onClickListener = { _, _, item, position ->
            Timber.d("$item clicked at $position")
            if (item is FormItem) {
                context?.let {
                    openForm(item.model)
                }
            }
            false
        }

        // Only the finishForm button of a NosologicalFormItem reacts. onBind returns that view for
        // matching holders and falls back to the default for all other holders.
        fastAdapter.addEventHook(object : ClickEventHook<NosologicalFormItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is NosologicalFormItem.ViewHolder) {
                    viewHolder.binding.finishForm
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<NosologicalFormItem>,
                item: NosologicalFormItem
            ) {
                // The item's model wraps the entry, and the form is opened with the inner entry.
                openForm(item.model.entry)
            }
        })
    }

    private fun showMoreHistory() {
        showTherapies(TherapiesType.HISTORY)
    }

    private fun showMoreUpcoming() {
        showTherapies(TherapiesType.UPCOMING)
    }

    /**
     * The entry is stored in the shared FormsViewModel before FormDetailsActivity starts, because
     * the intent is built from the context alone. The context!! call requires the fragment to be
     * attached.
     */
    private fun openForm(formAnswerEntries: FormAnswerEntries) {
        formsViewModel.setRepoEntry(formAnswerEntries)
        startActivity(FormDetailsActivity.instance(context!!))
    }

    /**
     * getAdapterPosition returns -1 until a tile with this identifier exists. The first call adds
     * the tile and ignores the list. Later calls hand the list to the existing tile and redraw the
     * whole adapter.
     */
    private fun addFormsTiles(item: List<FormAnswerEntries>) {
        val index = itemAdapter.getAdapterPosition(R.id.unfinished_forms_item.toLong())
        if (index == -1) {
            // Tile width is the screen width less three default paddings. With a 1080 px screen
            // and 32 px padding it is 1080 - 96 = 984 px, and the height wraps its content.
            itemAdapter.add(
                UnfinishedFormsItem(
                    ::openForm,
                    resources.displayMetrics.widthPixels - 3 * resources.getDimensionPixelSize(R.dimen.default_padding),
                    WRAP_CONTENT
                )
            )
            fastAdapter.notifyItemInserted(itemAdapter.adapterItemCount - 1)
        } else {
            (itemAdapter.getAdapterItem(index) as UnfinishedFormsItem).apply {
                updateData(item)
            }
            fastAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The questionnaire header stays the last fixed tile, and everything after it is the forms
     * section. The first call only adds the header, so the list passed then is not shown. Forms
     * appear on later calls from the forms observer.
     */
    private fun addForms(item: List<FormAnswerEntries>) {
        val index = itemAdapter.getAdapterPosition(R.id.profile_therapies_header.toLong())
        if (index == -1) {
            itemAdapter.add(
                SectionHeaderItem(
                    getString(R.string.questionnaires),
                    resources.getDimensionPixelSize(R.dimen.default_padding)
                )
            )
            fastAdapter.notifyItemInserted(itemAdapter.adapterItemCount - 1)
        } else {
            // An empty list replaces the section with a single EmptyItem. If that placeholder is
            // already present, the adapter is just redrawn.
            if (item.isNullOrEmpty()) {
                val index = itemAdapter.getAdapterPosition(R.id.forms_empty.toLong())
                if (index == -1) {
                    val start = itemAdapter.getAdapterPosition(R.id.profile_therapies_header.toLong()) + 1
                    // Removes from just below the header to the end. With the header at 3 and 6
                    // items in all, start is 4 and 2 items are removed.
                    itemAdapter.removeRange(start, itemAdapter.adapterItemCount - start)
                    itemAdapter.add(
                        EmptyItem(getString(R.string.no_forms_available))
                    )
                    fastAdapter.notifyItemInserted(itemAdapter.adapterItemCount - 1)
                } else {
                    fastAdapter.notifyDataSetChanged()
                }
            } else {
                // Replace everything below the header with the new forms
                itemAdapter.removeRange(
                    index + 1,
                    itemAdapter.adapterItemCount - (index + 1)
                )
                // New FormItems are appended straight after the header. This holds only because
                // onViewCreated places the header as the last fixed tile.
                itemAdapter.add(item.map { FormItem(it) })
                fastAdapter.notifyItemRangeChanged(index + 1, item.size)
            }
        }
    }

    /**
     * The default empty list lets onViewCreated place the tile before any history arrives. Later
     * updates also pass the empty_history_therapies string to the tile.
     */
    private fun addHistoryTiles(item: List<SessionModel> = emptyList()) {
        val index = itemAdapter.getAdapterPosition(R.id.history_therapies_item.toLong())
        if (index == -1) {
            // The history tile receives the scheduling, recommendations and show-more callbacks.
            // Its height comes from the profile_therapy_tile_height dimension rather than wrapping
            // its content.
            itemAdapter.add(
                HistoryTherapiesItem(
                    ::showScheduling,
                    ::showTherapistRecommendations,
                    ::showMoreHistory,
                    resources.displayMetrics.widthPixels - 3 * resources.getDimensionPixelSize(R.dimen.default_padding),
                    resources.getDimensionPixelSize(R.dimen.profile_therapy_tile_height)
                )
            )
            fastAdapter.notifyItemInserted(itemAdapter.adapterItemCount - 1)
        } else {
            (itemAdapter.getAdapterItem(index) as HistoryTherapiesItem).apply {
                updateData(item, getString(R.string.empty_history_therapies))
            }
            fastAdapter.notifyDataSetChanged()
        }
    }

    private fun addRecommendationsTiles(item: List<SessionModel>) {
        val index = itemAdapter.getAdapterPosition(R.id.recommendations_item.toLong())
        if (index == -1) {
            itemAdapter.add(
                RecommendationsItem(
                    ::showScheduling,
                    ::showTherapistRecommendations,
                    resources.displayMetrics.widthPixels - 3 * resources.getDimensionPixelSize(R.dimen.default_padding),
                    WRAP_CONTENT
                )
            )
            fastAdapter.notifyItemInserted(itemAdapter.adapterItemCount - 1)
        } else {
            (itemAdapter.getAdapterItem(index) as RecommendationsItem).apply {
                updateData(item, getString(R.string.empty_recommendations))
            }
            fastAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Follows the same lookup as the other tiles. The upcoming tile gets six method references
     * into this fragment: join video, pay, open dialog, schedule, cancel and show more.
     */
    private fun addUpcomingTiles(item: List<SessionModel> = emptyList()) {
        val index = itemAdapter.getAdapterPosition(R.id.upcoming_therapies_item.toLong())
        if (index == -1) {
            itemAdapter.add(
                UpcomingTherapiesItem(
                    ::joinVideo,
                    ::pay,
                    ::openDialog,
                    ::showScheduling,
                    ::cancelSession,
                    ::showMoreUpcoming,
                    resources.displayMetrics.widthPixels - 3 * resources.getDimensionPixelSize(R.dimen.default_padding),
                    resources.getDimensionPixelSize(R.dimen.profile_therapy_tile_height)
                )
            )
            fastAdapter.notifyItemInserted(itemAdapter.adapterItemCount - 1)
        } else {
            (itemAdapter.getAdapterItem(index) as UpcomingTherapiesItem).apply {
                updateData(item, getString(R.string.empty_upcoming_therapies))
            }
            fastAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Asks for confirmation first, and only the positive button calls the view model with
     * THERAPIES_LIMIT. The outcome is reported by the cancelResult observer. Without a context no
     * dialog appears.
     */
    private fun cancelSession(sessionId: String) {
        context?.let {
            MaterialDialog.Builder(it)
                .title(getString(R.string.confirm_cancel_session_title))
                .content(R.string.confirm_cancel_session_content)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .positiveColor(ContextCompat.getColor(it, R.color.colorAccent))
                .negativeColor(ContextCompat.getColor(it, R.color.black))
                .onPositive { _, _ ->
                    therapiesViewModel.cancelSession(sessionId, THERAPIES_LIMIT)
                }.build().show()
        }
    }

    /**
     * The view model is given the id and a callback. requireContext inside that callback needs the
     * fragment still attached when the view model calls it.
     */
    private fun openDialog(senderId: String) {
        // Starts the activity only through openDialog, with the value the view model passes back.
        therapiesViewModel.openDialogByTherapistId(senderId, openDialog = {
            startActivity(
                DialogActivity.instance(
                    requireContext(),
                    it,
                    null
                )
            )
        })
    }

    private fun showTherapistRecommendations(therapistId: String) {
        startActivity(
            RecommendationsActivity.intent(
                requireContext(),
                therapistId
            )
        )
    }

    /**
     * therapistBasicData may be null and is passed to ScheduleMeetingActivity unchanged.
     */
    private fun showScheduling(therapistBasicData: TherapistBasicData?) {
        startActivity(
            ScheduleMeetingActivity.intent(
                requireContext(),
                therapistBasicData
            )
        )
    }

    private fun joinVideo(
        therapistId: String,
        sessionId: String
    ) {
        // CMD builds choose the therapy type in a dialog. Other builds open the therapist's video
        // screen for the session.
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {

            // fragmentManager is null once the fragment is detached, and then no chooser is shown.
            fragmentManager?.let {
                TherapyTypeChooserDialogFragment.display(it, therapistId, sessionId)
            }
        } else {
            // Opens the therapist's profile in video mode, with the session id as the video id.
            startActivity(
                ProfileUserActivity.instance(
                        requireContext(),
                userId = therapistId,
                isTherapist = true,
                isVideo = true,
                videoId = sessionId
        ))
        }
    }

    /**
     * The session's selections are copied into the scheduling view model before the payment
     * request. The shared scheduling state therefore already describes this session when the link
     * returns through paymentLinkResult and showPayment runs.
     */
    private fun pay(sessionModel: SessionModel) {
        schedulingViewModel.updateSelectionsFromSessionModel(sessionModel)
        therapiesViewModel.pay(sessionModel.sessionId)
    }

    /**
     * Replaces the content of the activity's container with PaymentFragment for the link's
     * redirect URL and session. The back stack entry lets Back return to this screen.
     */
    private fun showPayment(paymentLink: PaymentLink) {
        activity?.supportFragmentManager?.transaction {
            replace(
                R.id.container,
                PaymentFragment.instance(
                    url = paymentLink.redirectUrl,
                    sessionId = paymentLink.sessionId
                ),
                "PaymentFragment"
            )
            addToBackStack(null)
        }
    }

    /**
     * Performs the same replacement as showPayment. The show-more callbacks use it to open the
     * full history or upcoming list.
     */
    private fun showTherapies(type: TherapiesType) {
        activity?.supportFragmentManager?.transaction {
            replace(
                R.id.container,
                TherapiesFragment.instance(type),
                "TherapiesFragment"
            )
            addToBackStack(null)
        }
    }

    override fun analyticsFriendlyName(): String {
        return "Profile form screen"
    }

    companion object {
        const val TAG = "ProfileFormFragment"
        /**
         * Passed with every history, upcoming and cancel request made from this screen.
         */
        const val THERAPIES_LIMIT = 3
        fun instance(): ProfileFormFragment {
            return ProfileFormFragment()
        }
    }
}
