/*
 * Shows the user's feeling diary entries for the week as a list and opens the add, preview and
 * summary screens from it. The view model comes from Koin's sharedViewModel, so it is shared with
 * the activity and its other fragments. Fields such as date and previewedItem are set on it just
 * before navigating. Each navigation replaces R.id.container and adds to the back stack, so Back
 * returns here.
 */
package pl.evnovel.alkyrecovery.fragment.feeling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.FragmentMainFeelingDiaryBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.utils.itemdecorations.GridItemDecorator
import pl.evnovel.alkyrecovery.utils.items.FeelingEntryItem
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel
import timber.log.Timber

class MainFeelingDiaryFragment : BaseFragment() {

    private lateinit var binding: FragmentMainFeelingDiaryBinding

    /**
     * Each FeelingsDiaryEntries model is wrapped in a FeelingEntryItem, and fastAdapter renders
     * entryAdapter, so setting models on entryAdapter redraws the list.
     */
    private val entryAdapter = ModelAdapter { model: FeelingsDiaryEntries -> FeelingEntryItem(model) }
    private val fastAdapter = FastAdapter.with<FeelingEntryItem, ModelAdapter<FeelingsDiaryEntries, FeelingEntryItem>>(
        entryAdapter
    )
    val viewModel: AddFeelingDiaryViewModel by sharedViewModel()

    fun openChooseSituation() {
        // Clears a date that a preview tap may have left on the shared view model, so a new entry
        // does not start with an old entry's date.
        viewModel.date = null
        fragmentManager?.transaction {
            replace(R.id.container, ChooseSituationFragment(), TAG)
            addToBackStack(null)
        }
    }

    private fun setupToolbar() {
        binding.apply {
            // Removes the navigation icon and disables the home button, so this screen's toolbar
            // shows no up control.
            toolbarLayout.toolbar.navigationIcon = null
            (activity as BaseActivity).let {
                it.setSupportActionBar(toolbarLayout.toolbar)
                it.supportActionBar?.setDisplayShowHomeEnabled(false)
                it.supportActionBar?.setHomeButtonEnabled(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.feelings_summary_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_feeling_diary, container, false)
        // Gives the layout's bindings a lifecycle, so LiveData bound to viewModel in the layout
        // updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_summary) {
            fragmentManager?.transaction {
                replace(R.id.container, FeelingsSummaryFragment(), TAG)
                addToBackStack(null)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.apply {
            addFeeling.setOnClickListener { openChooseSituation() }
            feelingsList.adapter = fastAdapter
            feelingsList.itemAnimator = null
            feelingsList.addItemDecoration(GridItemDecorator(resources.getDimensionPixelSize(R.dimen.half_padding)))
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // returning from the back stack does not stack up duplicate observers. Each emission
        // replaces all items in the list.
        viewModel.userWeeksFeelings.observe(viewLifecycleOwner, Observer { items ->
            Timber.d("new entries $items")
            entryAdapter.set(items)
        })
        // The fetch is started after the observer is attached, so its result reaches the list.
        viewModel.fetchUserWeekFeelings()
        // A tap stores the tapped model and its date on the shared view model before opening the
        // preview. Returning true marks the click as handled.
        fastAdapter.onClickListener = { _, _, item, _ ->
            viewModel.previewedItem = item.model
            viewModel.date = item.model.date
            fragmentManager?.transaction {
                replace(R.id.container, PreviewFeelingFragment.instance(false), TAG)
                addToBackStack(null)
            }
            true
        }
    }

    override fun analyticsFriendlyName(): String = "Feeling main screen"

    override fun getTitle(): String = ""

    companion object {
        const val TAG = "MainFeelingDiaryFragment"
        fun getInstance() = MainFeelingDiaryFragment()
    }
}
