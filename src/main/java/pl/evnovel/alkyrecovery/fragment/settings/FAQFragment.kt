/*
 * Shows the FAQ list in a RecyclerView filled from the activity-shared FAQViewModel, and opens an
 * answer screen when a row is tapped. Each list the view model's resultItems LiveData emits goes
 * into the ModelAdapter, which wraps every FAQItemModel in an FAQItem. The toolbar search action
 * only calls toggleSearch on the same view model. A tap stores the row position on the view model,
 * then swaps in FAQAnswerFragment on the back stack.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentFaqBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.items.settings.FAQItem
import pl.evnovel.alkyrecovery.utils.items.settings.FAQItemModel
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.FAQViewModel

class FAQFragment : BaseFragment() {

    lateinit var binding: FragmentFaqBinding
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so it outlives this
     * fragment being replaced by the answer screen.
     */
    private val viewModel by sharedViewModel<FAQViewModel>()
    /**
     * The adapter keeps the order of the list it is given, so a click position equals the index in
     * the last list set.
     */
    private val itemAdapter = ModelAdapter { model: FAQItemModel -> FAQItem(model) }
    private val fastAdapter = FastAdapter.with(itemAdapter)

    override fun getTitle(): String = getString(R.string.faq)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the options menu callbacks are not called, so the search action would
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.faq_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        // Lets layout expressions that read LiveData from the bound viewModel update while this
        // fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            viewModel.toggleSearch()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        supportActionBar?.run {
            setTitle(R.string.faq)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        setupRecyclerView()
        // Each emission replaces the adapter's whole content, and observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.resultItems.observe(viewLifecycleOwner, Observer { faqItems ->
            itemAdapter.set(faqItems)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // Returning false leaves the click unconsumed, so FastAdapter continues its own handling
        // after the answer screen opens.
        fastAdapter.onClickListener = { _, _, _, position ->
            openAnswer(position)
            false
        }
        binding.recyclerView.adapter = fastAdapter
        // With no animator, replacing the list on each emission redraws rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(),
            DividerItemDecoration.VERTICAL).apply {
            setDrawable(requireNotNull(ContextCompat.getDrawable(requireContext(),
                R.drawable.separator_line)))
        })
    }

    private fun openAnswer(id: Int) {
        // Example: tapping the third row stores 2. The value is set before the transaction, so it
        // is already on the shared view model when the answer fragment starts.
        viewModel.position = id
        fragmentManager?.transaction {
            replace(R.id.container, FAQAnswerFragment(), TAG)
            addToBackStack(null)
        }
    }

    override fun analyticsFriendlyName(): String = "FAQ screen"

    companion object {
        const val TAG = "FAQFragment"
    }
}
