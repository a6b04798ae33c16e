/*
 * Shows one day's feelings diary entries in a list and opens a preview screen when an entry is
 * tapped. The view model comes from Koin's sharedViewModel, so it is scoped to the activity:
 * entries arrive through its userDaysFeelings LiveData, and the tapped entry is written back to it
 * as previewedItem. onCreateView inflates the data-binding layout. onViewCreated then sets up the
 * toolbar, attaches the adapter and starts observing, so the binding must exist before it runs.
 */
package pl.evnovel.alkyrecovery.fragment.feeling

import android.os.Bundle
import android.view.LayoutInflater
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
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsSingleDayBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.itemdecorations.GridItemDecorator
import pl.evnovel.alkyrecovery.utils.items.FeelingEntryItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel
import timber.log.Timber

class FeelingSingleDayFragment : BaseFragment() {

    private lateinit var binding: FragmentFeelingsSingleDayBinding

    // Shared with the hosting activity
    val viewModel: AddFeelingDiaryViewModel by sharedViewModel()


    /**
     * Each FeelingsDiaryEntries model is wrapped in a FeelingEntryItem, so callers hand over plain
     * models and the FastAdapter below renders the items.
     */
    private val itemAdapter = ModelAdapter<FeelingsDiaryEntries, FeelingEntryItem> { model ->
        FeelingEntryItem(model)
    }
    private val fastAdapter: FastAdapter<FeelingEntryItem> = FastAdapter.with(itemAdapter)

    override fun analyticsFriendlyName(): String = "Feeling single day screen"

    override fun getTitle(): String = ""

    private fun setupToolbar() {
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.title = getString(R.string.summary2)
        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as BaseActivity).supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feelings_single_day, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        binding.feelingsList.adapter = fastAdapter
        binding.feelingsList.addItemDecoration(GridItemDecorator(resources.getDimensionPixelSize(R.dimen.half_padding)))

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // returning from the back stack does not stack duplicate observers.
        viewModel.userDaysFeelings.observe(viewLifecycleOwner, Observer { items ->
            Timber.d("new entries $items")
            // set replaces the whole list rather than appending.
            itemAdapter.set(items)
        })

        // Returning true marks the click as consumed.
        fastAdapter.onClickListener = { _, _, item, _ ->
            viewModel.previewedItem = item.model
            activity?.supportFragmentManager?.transaction {
                replace(R.id.container, PreviewFeelingFragment(), "MainFeelingDiaryFragment")
                // The back stack entry lets the back button return to this list.
                addToBackStack(null)
            }
            true
        }

    }

}
