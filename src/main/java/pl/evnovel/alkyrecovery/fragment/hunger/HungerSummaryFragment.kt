/*
 * Shows a hunger summary screen with a toolbar and three tabbed pages for week, month and year.
 * onCreateView inflates the data-bound layout. onViewCreated fills the localized titles, sets up
 * the toolbar, and attaches a ViewPager2 whose adapter creates one HungerSummaryPage per period.
 * The titles list sizes the adapter and labels the tabs, so it must be filled before either is
 * attached. Swiping is turned off, so the visible page changes only from code.
 */
package pl.evnovel.alkyrecovery.fragment.hunger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentHungerSummaryBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.TabLayoutMediator
import pl.evnovel.alkyrecovery.viewmodel.HungerSummaryViewModel.Companion.SummaryPeriods

class HungerSummaryFragment : BaseFragment() {
    private lateinit var binding: FragmentHungerSummaryBinding
    private lateinit var titles: List<String>

    /**
     * Makes the layout's toolbar the action bar, titled from getTitle, with an up arrow. Tapping
     * the arrow calls the activity's back handling, or does nothing if the fragment has no
     * activity.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        supportActionBar?.apply {
            title = this@HungerSummaryFragment.getTitle()
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun getTitle(): String = getString(R.string.summary2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_hunger_summary,
                container,
                false,
            )
        // Lets LiveData used in the layout's bindings update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The order must match the adapter positions below: 0 is week, 1 is month and 2 is year.
        titles =
            listOf(
                getString(R.string.week),
                getString(R.string.month),
                getString(R.string.year),
            )
        setupToolbar()
        // Set the number of pages that should be retained to either side of the currently visible page(s).
        // Pages beyond this limit will be recreated from the adapter when needed.
        binding.viewPager.offscreenPageLimit = titles.size - 1
        // Three titles give a page limit of 2, so all three pages stay alive once created.
        // Positions 0 to 2 map to the periods, and any other position falls back to week.
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> HungerSummaryPage.instance(SummaryPeriods.week)
                        1 -> HungerSummaryPage.instance(SummaryPeriods.month)
                        2 -> HungerSummaryPage.instance(SummaryPeriods.year)
                        else -> HungerSummaryPage.instance(SummaryPeriods.week)
                    }
                }

                override fun getItemCount(): Int {
                    return titles.size
                }
            }
        binding.viewPager.apply {
            isUserInputEnabled = false
        }

        // Labels each tab with the title at its position, so positions must stay within the three
        // titles.
        val configStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = titles[position]
                binding.viewPager.setCurrentItem(tab.position, true)
            }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, configStrategy).attach()
    }

    override fun analyticsFriendlyName(): String {
        return "Hunger summary screen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, because the periods are fixed in the adapter.
         */
        fun instance() = HungerSummaryFragment()
    }
}
