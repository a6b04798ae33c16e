/*
 * Shows a list of specializations loaded through the view model and passes the tapped one to the
 * host activity. onAttach rejects any host activity that does not implement ScheduleListener.
 * onViewCreated sets up the toolbar and the list, starts observing results, and then requests
 * specializations. Each Specialization from the view model is wrapped in a SpecializationItem by
 * the model adapter. A tap on a row's more button calls loadSpecialization on the activity.
 */
package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.ScheduleListener
import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization
import pl.evnovel.alkyrecovery.databinding.FragmentCmdScheduleMeetingBinding
import pl.evnovel.alkyrecovery.databinding.SpecializationItemBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.items.scheduling.SpecializationItem
import pl.evnovel.alkyrecovery.viewmodel.CMDScheduleMeetingViewModel

class CMDScheduleMeetingFragment : BaseFragment() {

    companion object {
        const val TAG = "CMDScheduleMeetingFragment"
        fun instance(): CMDScheduleMeetingFragment = CMDScheduleMeetingFragment()
    }

    /**
     * Returns an empty title; setupToolbar sets the visible toolbar text from a string resource
     * instead.
     */
    override fun getTitle(): String = ""
    override fun analyticsFriendlyName(): String {
        return "Specializations screen"
    }

    val viewModel: CMDScheduleMeetingViewModel by viewModel()
    /**
     * This lambda turns each Specialization into a SpecializationItem, so set() can take the raw
     * models.
     */
    private val specializationAdapter = ModelAdapter<Specialization, SpecializationItem> {
        SpecializationItem(it)
    }
    /**
     * The RecyclerView uses this wrapper around the single model adapter, and the click hook is
     * attached to it.
     */
    private val fastAdapter = FastAdapter.with(specializationAdapter)

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    lateinit var binding: FragmentCmdScheduleMeetingBinding

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Checking here makes a wrong host fail as soon as the fragment attaches, rather than on
        // the first row tap.
        if (activity !is ScheduleListener) {
            throw RuntimeException("Activity must implement ScheduleListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCmdScheduleMeetingBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupPlaceholder()
        setupRecyclerView()
        observeViewModel()
        // The adapter is a fragment field, so it keeps its items when only the view is recreated.
        // In that case the fetch is skipped.
        if (specializationAdapter.adapterItemCount == 0)
        {
            viewModel.getSpecializations()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = fastAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        fastAdapter.addEventHook(object : ClickEventHook<SpecializationItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                // Attaches the click only to each row's more button, not to the whole row.
                return if (viewHolder is SpecializationItem.ViewHolder) {
                    (viewHolder.binding as SpecializationItemBinding).moreButton
                } else super.onBind(viewHolder)
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                // Returning null means no views beyond the more button get the listener.
                return if (viewHolder is SpecializationItem.ViewHolder) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<SpecializationItem>,
                item: SpecializationItem
            ) {
                // If the fragment is already detached when the tap arrives, activity is null and
                // the tap is ignored.
                activity?.let {
                    if (it is ScheduleListener) {
                        it.loadSpecialization(item.model)
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        viewModel.resultItems.observe(this, Observer {
            // Each emission with non-null data replaces all the adapter's items. An emission with
            // null data leaves the current list unchanged.
            it.data?.let { specializations ->
                specializationAdapter.set(specializations)
            }
        })
    }

    private fun setupPlaceholder() {
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The navigation icon acts like the system back button.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        supportActionBar?.apply {
            setTitle(R.string.cmd_schedule)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
