/*
 * Shows a hunger summary for one period (week, month or year) in a fragment, picking the period
 * from a name stored in its arguments. onViewCreated sets the gendered and period labels, attaches
 * the list adapter, subscribes to all three summary streams of the view model and then asks it to
 * load this page's period. Each stream's callback acts only when its period matches the page,
 * switching the layout between loading, error and result states. A successful result fills the
 * symptom list and sets a day counter with its share of the period's total days.
 */
package pl.evnovel.alkyrecovery.fragment.hunger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.parse.ParseUser
import org.koin.android.ext.android.inject
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Summary
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentHungerSummaryPageBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.HungerSymptomItem
import pl.evnovel.alkyrecovery.viewmodel.HungerSummaryViewModel

class HungerSummaryPage : BaseFragment() {

    /**
     * Set in onCreateView from the arguments. Because it is lateinit, any read before that throws.
     */
    private lateinit var page: HungerSummaryViewModel.Companion.SummaryPeriods
    private lateinit var binding: FragmentHungerSummaryPageBinding
    /**
     * The lambda turns each wrapper model into a HungerSymptomItem view item. fastAdapter wraps
     * this adapter for the RecyclerView.
     */
    private val itemAdapter = ModelAdapter<HungerSymptomItem.HungerSymptomWrapper, HungerSymptomItem> { HungerSymptomItem(it) }
    private val fastAdapter = FastAdapter.with(itemAdapter)
    val viewModel: HungerSummaryViewModel by inject()

    companion object {
        const val EXTRA_PAGE = "EXTRA_PAGE"

        // Stores the enum's name rather than the enum, so it fits in a Bundle. onCreateView turns
        // it back with valueOf, so month travels as "month".
        fun instance(page: HungerSummaryViewModel.Companion.SummaryPeriods): HungerSummaryPage {
            val fragment = HungerSummaryPage()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_PAGE, page.name)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments or a missing key fall back to week. A name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        page = HungerSummaryViewModel.Companion.SummaryPeriods.valueOf(arguments?.getString(EXTRA_PAGE) ?: HungerSummaryViewModel.Companion.SummaryPeriods.week.name)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hunger_summary_page, container, false)
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Labels and the adapter are set up before the observers. A callback can then touch the
     * binding and list safely. Loading is requested last, so every state it posts reaches the
     * registered observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLabels()
        initRecyclerView()
        observeSummaries()
        viewModel.loadSummary(page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getTitle(): String {
        return ""
    }

    override fun analyticsFriendlyName(): String {
        return "Hunger summary page"
    }

    fun initRecyclerView() {
        binding.recyckerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = fastAdapter
        }
    }

    fun observeSummaries() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. The page
        // check ignores updates meant for other periods.
        viewModel.weekSummary.observe(viewLifecycleOwner, Observer { summary ->
            if (page == HungerSummaryViewModel.Companion.SummaryPeriods.week) {
                when (summary.status) {
                    ApiResourceStatus.LOADING -> showLoading()
                    // A SUCCESS state must carry data, because !! throws NullPointerException when
                    // it is null.
                    ApiResourceStatus.SUCCESS -> showSummary(summary.data!!)
                    ApiResourceStatus.ERROR -> showError(summary.error)
                }
            }
        })

        viewModel.monthSummary.observe(viewLifecycleOwner, Observer { summary ->
            if (page == HungerSummaryViewModel.Companion.SummaryPeriods.month) {
                when (summary.status) {
                    ApiResourceStatus.LOADING -> showLoading()
                    ApiResourceStatus.SUCCESS -> showSummary(summary.data!!)
                    ApiResourceStatus.ERROR -> showError(summary.error)
                }
            }
        })

        viewModel.yearSummary.observe(viewLifecycleOwner, Observer { summary ->
            if (page == HungerSummaryViewModel.Companion.SummaryPeriods.year) {
                when (summary.status) {
                    ApiResourceStatus.LOADING -> showLoading()
                    ApiResourceStatus.SUCCESS -> showSummary(summary.data!!)
                    ApiResourceStatus.ERROR -> showError(summary.error)
                }
            }
        })
    }

    fun bindLabels() {
        // The current Parse user decides which gendered variant of the label is shown.
        val user = User(ParseUser.getCurrentUser())

        binding.youFilledLabel.text = getString(if (user.isWoman) { R.string.you_filled_label_w } else { R.string.you_filled_label_m })

        binding.noEntriesTitleSecondary.text = getString(when (page) {
            HungerSummaryViewModel.Companion.SummaryPeriods.week -> R.string.last_week
            HungerSummaryViewModel.Companion.SummaryPeriods.month -> R.string.last_month
            HungerSummaryViewModel.Companion.SummaryPeriods.year -> R.string.last_year
        })

        // Only the year page formats DateHelper.getPreviousYear() into its label. The week and
        // month pages use the fixed row label.
        binding.daysInRowLabel.text = if (page == HungerSummaryViewModel.Companion.SummaryPeriods.year) {
            getString(R.string.days_in_past_year, DateHelper.getPreviousYear())
        } else {
            getString(R.string.days_in_row)
        }
    }

    fun showLoading() {
        // INVISIBLE hides the entries group but keeps its layout space, while GONE also removes
        // the space.
        binding.entriesGroup.visibility = View.INVISIBLE
        binding.loadingView.visibility = View.VISIBLE
        binding.errorLabel.visibility = View.GONE
        binding.emptyEntriesGroup.visibility = View.GONE
    }

    fun showSummary(summary: Summary) {
        binding.loadingView.visibility = View.GONE
        binding.errorLabel.visibility = View.GONE
        binding.entriesGroup.visibility = View.VISIBLE
        // The empty-state group appears inside a visible entries group when the symptom list is
        // null or empty.
        binding.emptyEntriesGroup.visibility = if (summary.hungerSymptoms.isNullOrEmpty()) View.VISIBLE else View.GONE
        // total is the number of symptom pairs, not the sum of their second values. For example,
        // three pairs give 3, and each wrapper receives that count.
        val total = summary.hungerSymptoms.map { it.second }.size
        itemAdapter.set(summary.hungerSymptoms.map {
            HungerSymptomItem.HungerSymptomWrapper(it.first, it.second, total)
        })
        // The year page counts journal days, while the week and month pages use the streak. With a
        // streak of 5 and a totalDaysCount of 7, the percentage is 5f / 7 * 100 ≈ 71.43. The
        // progress bar gets 71, because toInt truncates.
        val counterValue = if (page == HungerSummaryViewModel.Companion.SummaryPeriods.year) summary.hungerJournalDaysCount else summary.hungerStreak
        binding.daysInRowCounter.text = counterValue.toString()
        binding.percentage.value = counterValue.toFloat() / summary.totalDaysCount * 100
        binding.progress.setProgress((counterValue.toFloat() / summary.totalDaysCount * 100).toInt())
    }

    /**
     * Hides the loading view and the empty state and shows the error label. The entries stay
     * invisible but keep their layout space.
     */
    fun showError(error: Throwable?) {
        binding.errorLabel.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.emptyEntriesGroup.visibility = View.GONE
        binding.entriesGroup.visibility = View.INVISIBLE
    }
}
