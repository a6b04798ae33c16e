/*
 * Lists form answer entries from a FormsViewModel shared with the host activity and opens a form
 * dialog when the view model asks for it. Each entry the view model publishes on forms is wrapped
 * in a FormItem and shown in a vertical list with separator lines. A tap stores the tapped entry
 * in the view model and requests its questions. Whenever showFormDialog emits, FormDialogFragment
 * replaces the container and is added to the back stack.
 */
package pl.evnovel.alkyrecovery.fragment.settings.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries
import pl.evnovel.alkyrecovery.databinding.FormsListFragmentBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.items.settings.FormItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.FormsViewModel
import timber.log.Timber

class FormsFragment : BaseFragment() {

    /**
     * Koin scopes this view model to the host activity, and the lazy lookup resolves it on first
     * access.
     */
    private val viewModelLazy = lazy { getSharedViewModel<FormsViewModel>() }

    override fun getTitle() = ""

    override fun analyticsFriendlyName() = "Forms screen"

    val viewModel by viewModelLazy

    private lateinit var binding: FormsListFragmentBinding
    /**
     * The lambda wraps each FormAnswerEntries in a FormItem, and set() replaces the whole list.
     */
    private val formAdapter = ModelAdapter<FormAnswerEntries, FormItem> { FormItem(it) }
    private val fastAdapter = FastAdapter.with(formAdapter)

    companion object {
        const val TAG = "FormsFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormsListFragmentBinding.inflate(inflater, container, false)
        // Data-binding expressions can observe LiveData only when the binding has a lifecycle
        // owner.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        supportActionBar?.let {
            it.setTitle(R.string.questionnaires)
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.recyclerView.adapter = fastAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            // requireNotNull throws if the separator drawable cannot be loaded.
            val drawable = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.separator_line))
            setDrawable(drawable)
        })
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // returning from the back stack does not stack duplicates.
        viewModel.forms.observe(viewLifecycleOwner, { formAdapter.set(it) })
        viewModel.showFormDialog.observe(viewLifecycleOwner, {
            fragmentManager?.transaction {
                replace(R.id.container, FormDialogFragment(), "FormDialogFragment")
                addToBackStack(null)
            }
        })
        // Returning false leaves the click unconsumed, so FastAdapter's later click handling still
        // runs.
        fastAdapter.onClickListener = { v: View?, adapter: IAdapter<FormItem>, item: FormItem, position: Int ->
            var consumed = false
            Timber.d(item.toString() + " clicked at " +position.toString())
            viewModel.setRepoEntry(item.model)
            viewModel.getQuestions()
            consumed
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
