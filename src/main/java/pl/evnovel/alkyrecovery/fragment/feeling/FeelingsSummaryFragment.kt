package pl.evnovel.alkyrecovery.fragment.feeling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsSummaryBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel

/**
 * Feelings diary summary: week, month and year pages under tabs. Opened from the summary action
 * of MainFeelingDiaryFragment; the pages share the activity-scoped view model with the diary.
 */
class FeelingsSummaryFragment : BaseFragment() {

    val viewModel: AddFeelingDiaryViewModel by sharedViewModel()

    private lateinit var binding: FragmentFeelingsSummaryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeelingsSummaryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // The order of this list is the order of the pages below.
        val titles = listOf(getString(R.string.week), getString(R.string.month), getString(R.string.year))
        // All three pages stay alive once created.
        binding.viewPager.offscreenPageLimit = titles.size - 1
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = when (position) {
                1 -> FeelingsMonthSummaryFragment()
                2 -> FeelingsYearSummaryFragment()
                else -> FeelingsWeekSummaryFragment()
            }

            override fun getItemCount(): Int = titles.size
        }
        // The month page holds a calendar, so horizontal swipes belong to it; pages change through
        // the tabs only.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // The week list and the year statistics are refreshed whenever the summary is opened; the
        // month page asks for its own month.
        viewModel.fetchUserWeekFeelings()
        viewModel.fetchUserYearStats()
    }

    private fun setupToolbar() {
        binding.toolbarLayout.feelingAddSteps.visibility = View.GONE
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        supportActionBar?.apply {
            title = this@FeelingsSummaryFragment.getTitle()
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun getTitle(): String = getString(R.string.summary)

    override fun analyticsFriendlyName() = "Feelings summary screen"

    companion object {
        const val TAG = "FeelingsSummaryFragment"
    }
}
