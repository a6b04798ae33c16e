/*
 * Shows the user's therapy sessions, either past or upcoming depending on the TherapiesType
 * argument, and turns taps on each tile's two buttons into joining, paying, rebooking, cancelling
 * or opening recommendations. onViewCreated reads the argument first because the toolbar title,
 * the observers and the initial load all branch on it. It then wires the click hooks, the recycler
 * view and the LiveData observers before asking TherapiesViewModel to load. Results come back
 * through that view model's LiveData: the session list replaces the adapter contents, and cancel
 * and payment-link results show toasts or open PaymentFragment.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.DialogActivity
import pl.evnovel.alkyrecovery.ProfileUserActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.RecommendationsActivity
import pl.evnovel.alkyrecovery.ScheduleMeetingActivity
import pl.evnovel.alkyrecovery.api.model.scheduling.PaymentLink
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionStatus
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType
import pl.evnovel.alkyrecovery.databinding.FragmentTherapiesBinding
import pl.evnovel.alkyrecovery.databinding.TherapyTileItemBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.PaymentFragment
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.TherapyTypeChooserDialogFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel
import pl.evnovel.alkyrecovery.utils.items.settings.TherapyTileItem
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel
import pl.evnovel.alkyrecovery.viewmodel.TherapiesViewModel

class TherapiesFragment : BaseFragment() {

    companion object {
        const val TAG = "TherapiesFragment"

        /**
         * The type is stored under the "type" key that readTypeArgument reads back, so the
         * fragment must be created here; without that argument the lateinit type stays unset and
         * its first read in onViewCreated throws.
         */
        fun instance(type: TherapiesType) = TherapiesFragment().apply {
            arguments = Bundle().apply { putSerializable("type", type) }
        }
    }

    /**
     * Koin's sharedViewModel scopes both view models to the hosting activity, so their state
     * outlives this fragment's view and is shared with other fragments in that activity.
     */
    private val viewModel by sharedViewModel<TherapiesViewModel>()
    private val schedulingViewModel by sharedViewModel<SchedulingViewModel>()
    private lateinit var type: TherapiesType

    /**
     * Each SessionModel is wrapped in a TherapyTileItem for display; fastAdapter renders those
     * items and carries the button click hooks.
     */
    private val modelAdapter = ModelAdapter<SessionModel, TherapyTileItem> { TherapyTileItem(it) }
    private val fastAdapter = FastAdapter.with(modelAdapter)

    private lateinit var binding: FragmentTherapiesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTherapiesBinding.inflate(inflater, container, false).apply {
            // A lifecycle owner is needed for LiveData expressions in the layout binding to
            // refresh while the view is alive.
            lifecycleOwner = this@TherapiesFragment
            viewModel = this@TherapiesFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readTypeArgument()
        setupToolbar()
        setupEventHooks()
        initRecyclerView()
        observeViewModel()
        // HISTORY loads past sessions; every other type loads upcoming ones, matching the list
        // observed in observeViewModel.
        when (type) {
            TherapiesType.HISTORY -> viewModel.getHistoryTherapies()
            else -> viewModel.getUpcomingTherapies()
        }
    }

    private fun setupEventHooks() {
        // The first hook binds to a tile's firstAction button and the second to its secondAction
        // button; a holder that is not a TherapyTileItem.ViewHolder yields null and gets no click
        // handling.
        fastAdapter.addEventHooks(
            listOf(object : ClickEventHook<TherapyTileItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is TherapyTileItem.ViewHolder) {
                        (viewHolder.binding as TherapyTileItemBinding).firstAction
                    } else null
                }

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<TherapyTileItem>,
                    item: TherapyTileItem
                ) {
                    // The button's lowercased label is passed on so handleActionClick can tell a
                    // join label apart from other labels the same button shows.
                    handleActionClick(item, (v as Button).text.toString().toLowerCase())
                }
            }, object : ClickEventHook<TherapyTileItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is TherapyTileItem.ViewHolder) {
                        (viewHolder.binding as TherapyTileItemBinding).secondAction
                    } else null
                }

                override fun onClick(
                    v: View,
                    position: Int,
                    fastAdapter: FastAdapter<TherapyTileItem>,
                    item: TherapyTileItem
                ) {
                    handleItemClick(item)
                }
            })
        )
    }

    override fun analyticsFriendlyName(): String = "Therapies screen"

    private fun readTypeArgument() {
        // The cast fails if the stored value is not a TherapiesType.
        arguments?.let { type = it["type"] as TherapiesType }
    }

    private fun observeViewModel() {
        // Only the list matching the type is observed, so results for the other list never reach
        // this adapter.
        if (type == TherapiesType.HISTORY) {
            viewModel.historyResult.observe(
                viewLifecycleOwner,
                Observer { result ->
                    if (result.status == ApiResourceStatus.SUCCESS) {
                        // set replaces the whole list; loading or error results leave the current
                        // list as it was.
                        modelAdapter.set(result.data!!)
                    }
                })
        } else {
            viewModel.upcomingResult.observe(
                viewLifecycleOwner,
                Observer { result ->
                    if (result.status == ApiResourceStatus.SUCCESS) {
                        modelAdapter.set(result.data!!)
                    }
                })
        }
        viewModel.cancelResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                when (result.status) {
                    ApiResourceStatus.SUCCESS -> {
                        // A successful call whose data is false or null shows no toast.
                        if (result.data == true) {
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
            })

        viewModel.paymentLinkResult.observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                ApiResourceStatus.SUCCESS -> {
                    // A detached fragment has no activity to host the payment transaction, so the
                    // result is dropped.
                    if (activity == null) return@Observer
                    openPaymentFragment(result.data!!)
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
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The title is chosen here, since getTitle returns an empty string.
        supportActionBar?.apply {
            setTitle(
                if (type == TherapiesType.HISTORY) R.string.therapy_history
                else R.string.upcoming_therapies
            )
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * In history the first button always rebooks with the same therapist. For upcoming sessions,
     * an ACCEPTED session with a start date and a join label is joined: INDIVIDUAL_VIDEO and
     * INDIVIDUAL_ANY go through the type chooser, other types open a chat dialog with the
     * therapist. NOT_PAID starts payment, CANCELLED rebooks, and any other status does nothing.
     */
    private fun handleActionClick(item: TherapyTileItem, clickedText: String) {
        if (type == TherapiesType.HISTORY) {
            openScheduleMeeting(item.model.basicTherapist)
        } else {
            when (item.model.status) {
                SessionStatus.ACCEPTED -> {
                    if (item.model.startDate != null && clickedText == getString(R.string.join).toLowerCase()) {
                        when (item.model.therapyType) {
                            SessionType.INDIVIDUAL_VIDEO, SessionType.INDIVIDUAL_ANY -> {
                                openTherapyTypeChooser(
                                    item.model.basicTherapist.id,
                                    item.model.sessionId
                                )
                            }
                            else -> openDialogByTherapistId(item.model.basicTherapist.id)
                        }
                    }
                }
                SessionStatus.NOT_PAID -> payForSession(item.model)
                SessionStatus.CANCELLED -> openScheduleMeeting(item.model.basicTherapist)
                else -> {

                }
            }
        }
    }

    private fun payForSession(sessionModel: SessionModel) {
        // The shared scheduling selections are filled from this session before the payment
        // request, so they already describe it when paymentLinkResult opens PaymentFragment.
        schedulingViewModel.updateSelectionsFromSessionModel(sessionModel)
        viewModel.pay(sessionModel.sessionId)
    }

    /**
     * The second button opens recommendations in history, which requires a non-null
     * recommendations id. For upcoming sessions, PROPOSED and NOT_PAID always offer cancellation,
     * ACCEPTED only under the time check below, and other statuses do nothing.
     */
    private fun handleItemClick(item: TherapyTileItem) {
        if (type == TherapiesType.HISTORY) {
            openRecommendations(item.model.recommendations!!)
        } else {
            when (item.model.status) {
                SessionStatus.PROPOSED -> {
                    showCancelDialog(item.model.sessionId)
                }
                SessionStatus.ACCEPTED -> {
                    // An accepted session can only be cancelled more than 5 minutes before it starts
                    item.model.startDate?.let { startDate ->
                        val minutesBeforeSession =
                            Duration.between(LocalDateTime.now(), LocalDateTime.parse("${item.model.date}T${item.model.start}"))
                        // For example, a session starting 6 minutes from now opens the dialog. One
                        // starting in exactly 5 minutes does not, and neither does one already
                        // started, since its duration is negative. The session's date and start
                        // time are read as local wall-clock time, like the API sends them.
                        if (minutesBeforeSession > Duration.ofMinutes(5)) {
                            showCancelDialog(item.model.sessionId)
                        }
                    }
                }
                SessionStatus.NOT_PAID -> {
                    showCancelDialog(item.model.sessionId)
                }
                else -> {

                }
            }
        }
    }

    private fun showCancelDialog(sessionId: String) {
        // Without an attached context no dialog can be built, so the request is silently ignored.
        val context = context ?: return
        // Only the positive button triggers cancelSession; its outcome comes back through the
        // cancelResult observer as a toast.
        MaterialDialog.Builder(context)
            .title(getString(R.string.confirm_cancel_session_title))
            .content(R.string.confirm_cancel_session_content)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .positiveColor(ContextCompat.getColor(this.context!!, R.color.colorAccent))
            .negativeColor(ContextCompat.getColor(this.context!!, R.color.black))
            .onPositive { _, _ ->
                viewModel.cancelSession(sessionId)
            }
            .build().show()
    }

    private fun openScheduleMeeting(therapistBasicData: TherapistBasicData) {
        startActivity(ScheduleMeetingActivity.intent(requireContext(), therapistBasicData))
    }

    private fun openTherapyTypeChooser(therapistId: String, sessionId: String) {
        // CMD clients pick the therapy type in a dialog over this screen; every other client type
        // opens ProfileUserActivity, passing both ids and the session id.
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            fragmentManager?.let { fm ->
                TherapyTypeChooserDialogFragment.display(fm, therapistId, sessionId)
            }
        } else {
            startActivity(ProfileUserActivity.instance(requireContext(), therapistId, true, true, sessionId))
        }
    }

    private fun openDialogByTherapistId(therapistId: String) {
        // The view model supplies the dialog id to the callback, which then opens DialogActivity
        // for it with null as its last argument.
        viewModel.openDialogByTherapistId(therapistId) { dialogId ->
            startActivity(
                DialogActivity.instance(
                    requireContext(),
                    dialogId,
                    null
                )
            )
        }
    }

    private fun openRecommendations(recommendationsId: String) {
        startActivity(
            RecommendationsActivity.intent(
                requireContext(),
                recommendationsId
            )
        )
    }

    private fun openPaymentFragment(paymentLink: PaymentLink) {
        // The payment screen replaces the container content and is put on the back stack, so back
        // navigation returns to this list.
        fragmentManager?.let { fm ->
            fm.transaction {
                replace(
                    R.id.container,
                    PaymentFragment.instance(paymentLink.redirectUrl, paymentLink.sessionId),
                    "PaymentFragment"
                )
                addToBackStack(null)
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            adapter = fastAdapter
            // Item animations are turned off, so a full set of the list redraws without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@TherapiesFragment.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // requireNotNull throws right away if the separator drawable cannot be loaded,
                    // rather than passing null to setDrawable.
                    setDrawable(
                        requireNotNull(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.separator_big
                            )
                        )
                    )
                }
            )
        }
    }

    override fun getTitle(): String = ""
}
