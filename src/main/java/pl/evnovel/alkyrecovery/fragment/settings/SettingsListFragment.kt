/*
 * Shows one of four settings menus (main, regulations, counters, therapies) as a RecyclerView list
 * and routes taps on its rows to other screens, dialogs, web links or logout. The list type comes
 * from the arguments set by instance(), defaults to MAIN, and picks both the toolbar title and
 * which fixed item list is shown; the CMD client gets shorter main and regulations lists. Clicks
 * arrive as adapter positions, and onItemClicked maps each position back to an action, so the item
 * lists and the position numbers must stay in the same order. Opening a sub-list pushes a new
 * instance of this same fragment onto the back stack, and logout finishes when the shared view
 * model's loggedOut LiveData emits.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.BlockedPersonsActivity
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.LicensesActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.SplashScreenActivity
import pl.evnovel.alkyrecovery.databinding.SettingsListFragmentBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.register.TermsFragment
import pl.evnovel.alkyrecovery.fragment.settings.forms.FormsFragment
import pl.evnovel.alkyrecovery.fragment.settings.model.SettingsListItemModel
import pl.evnovel.alkyrecovery.utils.items.settings.SettingItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel

class SettingsListFragment : BaseFragment() {

    /**
     * Selects which menu an instance shows; it is stored in the arguments bundle as a
     * Serializable, which Kotlin enums are.
     */
    enum class ListType {
        MAIN, REGS, COUNTERS, THERAPIES
    }

    companion object {
        const val TAG = "SettingsListFragment"
        const val ARG_LIST_TYPE = "LIST_TYPE_ARG"

        /**
         * Order defines the MAIN positions handled in onItemClicked: 0 profile, 1 pushes, 2
         * regulations, 3 counters, 4 therapies, 5 blocked persons, 6 FAQ, 7 logout.
         */
        private val mainItems = listOf(
                SettingsListItemModel(R.string.your_data, R.drawable.ic_ico_24_ui_settings_outlined),
                SettingsListItemModel(R.string.push_messages, R.drawable.ic_notifications),
                SettingsListItemModel(R.string.settings_regs,
                        R.drawable.ic_document_text_outlined,
                        R.string.settings_regs_description),
                SettingsListItemModel(R.string.settings_counters,
                        R.drawable.ic_counters,
                        R.string.settings_counters_description),
                SettingsListItemModel(R.string.settings_therapies,
                        R.drawable.ic_therapies,
                        R.string.settings_therapies_description),
                SettingsListItemModel(R.string.blocked_persons, R.drawable.ic_message_black_24dp),
                SettingsListItemModel(R.string.faq, R.drawable.ic_attachment),
                SettingsListItemModel(R.string.logOut, R.drawable.ic_logout, null, true))

        /**
         * Four rows only, so the CMD branch of onItemClicked matches positions 0 to 3 directly: 0
         * profile, 1 regulations, 2 FAQ, 3 logout.
         */
        private val cmdMainItems = listOf(
                SettingsListItemModel(R.string.your_data, R.drawable.ic_ico_24_ui_settings_outlined),
                SettingsListItemModel(R.string.settings_regs,
                        R.drawable.ic_document_text_outlined,
                        R.string.settings_regs_description),
                SettingsListItemModel(R.string.faq, R.drawable.ic_attachment),
                SettingsListItemModel(R.string.logOut, R.drawable.ic_logout, null, true))

        /**
         * Positions: 0 terms, 1 privacy policy, 2 passive data, 3 licenses.
         */
        private val regsItems = listOf(
                SettingsListItemModel(R.string.terms, R.drawable.ic_document_text_outlined),
                SettingsListItemModel(R.string.settings_privacy_policy, R.drawable.ic_privacy_policy),
                SettingsListItemModel(R.string.settings_passive_data, R.drawable.ic_passive_data),
                SettingsListItemModel(R.string.licenses, R.drawable.ic_licences))

        /**
         * Passive data is left out, so licenses moves from position 3 to position 2 for the CMD
         * client.
         */
        private val cmdRegsItems = listOf(
                SettingsListItemModel(R.string.terms, R.drawable.ic_document_text_outlined),
                SettingsListItemModel(R.string.settings_privacy_policy, R.drawable.ic_privacy_policy),
                SettingsListItemModel(R.string.licenses, R.drawable.ic_licences))

        /**
         * Counters and therapies lists are the same for every client type.
         */
        private val countersItems = listOf(
                SettingsListItemModel(R.string.sober_counter, R.drawable.ic_calendar_month),
                SettingsListItemModel(R.string.alcohol_expenses, R.drawable.ic_ico_24_payment_saving))

        private val therapiesItems = listOf(
                SettingsListItemModel(R.string.upcoming_therapies, R.drawable.ic_calendar_month),
                SettingsListItemModel(R.string.questionnaires, R.drawable.ic_questionnaires),
                SettingsListItemModel(R.string.therapy_history, R.drawable.ic_therapies_history))

        /**
         * The type travels in the arguments bundle, which the system restores when it recreates
         * the fragment, and onViewCreated reads it back from there.
         */
        fun instance(type: ListType): SettingsListFragment {
            return SettingsListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_LIST_TYPE, type)
                }
            }
        }

        /**
         * Positions within one specific list, so several constants share a value: ITEM_PROFILE and
         * ITEM_SOBER_COUNTER are both 0 but belong to the main and counters lists.
         */
        const val ITEM_PROFILE = 0
        const val ITEM_SOBER_COUNTER = 0
        const val ITEM_ALCOHOL_EXPENSES = 1
        const val ITEM_PUSHES = 1
        const val ITEM_REGS = 0
        const val ITEM_TERMS = 2
        const val ITEM_LICENCES = 3
        const val ITEM_COUNTERS = 3
        const val ITEM_PASSIVE_DATA = 2
        const val ITEM_PRIVACY_POLICY = 1
        const val ITEM_BLOCKED_LIST = 5
        const val ITEM_FAQ = 6
        const val ITEM_LOGOUT = 7
        const val ITEM_UPCOMING_THERAPIES = 0
        const val ITEM_QUESTIONNAIRES = 1
        const val ITEM_COUPONS = 3
        const val ITEM_PACKAGES = 4
        const val ITEM_THERAPIST_CONTRACT = 3
        const val ITEM_THERAPIES = 4
        const val ITEM_THERAPIES_HISTORY = 2
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the fragment gets the
     * activity-level instance rather than one of its own.
     */
    val viewModel: SettingsViewModel by sharedViewModel()
    private lateinit var binding: SettingsListFragmentBinding
    lateinit var adapter: FastAdapter<SettingItem>
    lateinit var itemAdapter: ItemAdapter<SettingItem>
    /**
     * Assigned at the start of onViewCreated; being lateinit, any read before that throws.
     */
    private lateinit var listType: ListType

    /**
     * Must run before populateItems, which adds rows to the itemAdapter created here.
     */
    private fun setupAdapter() {
        itemAdapter = ItemAdapter<SettingItem>()
        adapter = FastAdapter.with(itemAdapter)
        // The fourth lambda argument is the row's adapter position, which onItemClicked interprets
        // according to listType; returning false leaves the click unconsumed.
        adapter.onClickListener = { _, _, _, i ->
            onItemClicked(i)
            false
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // requireNotNull throws if the separator drawable cannot be loaded, rather than passing
        // null on to setDrawable.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(),
                                                                     DividerItemDecoration.VERTICAL).apply {
            setDrawable(requireNotNull(ContextCompat.getDrawable(requireContext(),
                                                                 R.drawable.separator_line)))
        })
    }

    private fun populateItems() {
        // Only MAIN and REGS check the client type, because only those two lists differ between
        // clients.
        val items = when (listType) {
            ListType.MAIN -> {
                if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
                    cmdMainItems
                } else {
                    mainItems
                }
            }
            ListType.REGS -> {
                if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
                    cmdRegsItems
                } else {
                    regsItems
                }
            }
            ListType.COUNTERS -> countersItems
            ListType.THERAPIES -> therapiesItems
        }
        // Adds rather than replaces; it runs once per view creation on the fresh itemAdapter from
        // setupAdapter, so rows are not doubled.
        itemAdapter.add(items.map { SettingItem(it) })
    }

    /**
     * Returns an empty title; the visible toolbar title is set for each list type in
     * onViewCreated.
     */
    override fun getTitle(): String {
            return ""
        }

    override fun analyticsFriendlyName(): String {
        return "Settings screen"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = SettingsListFragmentBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this)
        binding.notifyChange()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key falls back to MAIN, for example when the fragment is
        // built with the plain constructor instead of instance().
        listType = arguments?.get(ARG_LIST_TYPE) as ListType? ?: ListType.MAIN
        setSupportActionBar(binding.toolbarLayout.toolbar)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        supportActionBar?.apply {
            // The title mirrors the list type, so a sub-list shows the same heading as the
            // main-menu row that opened it, e.g. COUNTERS uses settings_counters for both.
            setTitle(
                    when (listType) {
                        ListType.MAIN -> R.string.settings
                        ListType.REGS -> R.string.settings_regs
                        ListType.COUNTERS -> R.string.settings_counters
                        ListType.THERAPIES -> R.string.settings_therapies
                    }
            )

            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // Order matters: listType must already be set and itemAdapter created before populateItems
        // runs.
        setupAdapter()
        populateItems()

        // Tied to viewLifecycleOwner so the observer is dropped with the view. On logout it clears
        // the user id, starts the splash screen with a cleared task, and finishes this activity so
        // Back cannot return to the logged-in screens.
        viewModel.loggedOut.observe(viewLifecycleOwner, Observer<Unit> {
            setUserId(null)
            startActivity(SplashScreenActivity.getIntentClearTask(requireContext()))
            requireActivity().finish()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showExpensesDialog() {
        // fragmentManager is null when the fragment is not attached; the tap is then ignored.
        fragmentManager?.let {
            ExpensesDialogFragment.display(it)
        }
    }

    private fun showSoberDialog() {
        fragmentManager?.let {
            SoberDialogFragment.display(it)
        }
    }

    /**
     * Replaces the whole container and records the transaction on the back stack, so Back returns
     * to this list; every nested settings list reuses TAG.
     */
    private fun navigateTo(fragment: Fragment, tag: String) {
        fragmentManager?.transaction {
            replace(R.id.container, fragment, tag)
            addToBackStack(null)
        }
    }

    private fun openUrl(url: String) {
        // If no installed app handles the VIEW intent, ActivityNotFoundException is caught and
        // logged, and the tap simply does nothing.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * item is the tapped adapter position. For the CMD client, MAIN and REGS are handled first and
     * return early; every other case uses the shared mapping below. Example: in MAIN on CMD,
     * position 1 opens the regulations list, while on other clients position 1 is ITEM_PUSHES.
     */
    private fun onItemClicked(item: Int) {

        // The CMD client shows shorter lists, so its positions differ
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            if (listType == ListType.MAIN) {
                when (item) {
                    ITEM_PROFILE -> navigateTo(ProfileEditFragment(), ProfileEditFragment.TAG)

                    1 -> navigateTo(instance(ListType.REGS), TAG)

                    2 -> navigateTo(FAQFragment(), TAG)

                    // Logout is the last of the four CMD main rows; what follows is driven by the
                    // loggedOut observer set up in onViewCreated.
                    3 -> viewModel.logout()
                }
                return
            } else if (listType == ListType.REGS) {
                when (item) {
                    0 -> openUrl(if (BuildConfig.CLIENT_TYPE == ClientType.CMD)
                        getString(R.string.terms_url)
                    else
                        TermsFragment.TermsType.TERMS.url)

                    1 -> openUrl(if (BuildConfig.CLIENT_TYPE == ClientType.CMD)
                        getString(R.string.privacy_policy_url)
                    else
                        TermsFragment.TermsType.PRIVACY_POLICY.url)

                    // Licenses sit at position 2 here because cmdRegsItems has no passive data
                    // row.
                    2 -> startActivity(LicensesActivity.getInstance(activity))
                }
                return
            }
        }

        // Used for every list on other clients, and for COUNTERS and THERAPIES on CMD, although
        // the CMD main menu has no rows leading to those lists.
        when (listType) {
            ListType.MAIN -> {
                when (item) {
                    ITEM_PROFILE -> navigateTo(ProfileEditFragment(), ProfileEditFragment.TAG)

                    ITEM_PUSHES -> navigateTo(PushesFragment(), PushesFragment.TAG)

                    // The literal 2 is the regulations row in mainItems.
                    2 -> navigateTo(instance(ListType.REGS), TAG)

                    ITEM_COUNTERS -> navigateTo(instance(ListType.COUNTERS), TAG)

                    ITEM_THERAPIES -> navigateTo(instance(ListType.THERAPIES), TAG)

                    ITEM_BLOCKED_LIST -> startActivity(Intent(requireContext(), BlockedPersonsActivity::class.java))

                    ITEM_FAQ -> navigateTo(FAQFragment(), TAG)

                    ITEM_LOGOUT -> viewModel.logout()
                }
            }

            ListType.REGS -> {
                when (item) {
                    0 -> openUrl(if (BuildConfig.CLIENT_TYPE == ClientType.CMD)
                        getString(R.string.terms_url)
                    else
                        TermsFragment.TermsType.TERMS.url)

                    ITEM_PRIVACY_POLICY -> openUrl(if (BuildConfig.CLIENT_TYPE == ClientType.CMD)
                        getString(R.string.privacy_policy_url)
                    else
                        TermsFragment.TermsType.PRIVACY_POLICY.url)

                    // Only regsItems has a passive data row, so position 2 means passive data
                    // here, unlike the CMD branch, where it means licenses.
                    ITEM_PASSIVE_DATA -> navigateTo(PassiveDataFragment(), PassiveDataFragment.TAG)

                    ITEM_LICENCES -> startActivity(LicensesActivity.getInstance(activity))
                }
            }

            ListType.COUNTERS -> {
                when (item) {
                    // Counter rows open dialogs on top of this screen instead of navigating away.
                    ITEM_SOBER_COUNTER -> showSoberDialog()

                    ITEM_ALCOHOL_EXPENSES -> showExpensesDialog()
                }
            }

            ListType.THERAPIES -> {
                when (item) {
                    // Both therapy rows open TherapiesFragment with a different TherapiesType and
                    // the same back-stack tag.
                    ITEM_UPCOMING_THERAPIES -> navigateTo(
                            TherapiesFragment.instance(TherapiesType.UPCOMING), "TherapiesFragment")

                    ITEM_QUESTIONNAIRES ->
                        navigateTo(FormsFragment(), "FormsFragment")

                    ITEM_THERAPIES_HISTORY -> navigateTo(TherapiesFragment.instance(TherapiesType.HISTORY),
                                                         "TherapiesFragment")

                    ITEM_THERAPIST_CONTRACT -> TODO()
                }
            }
        }

    }
}
