/*
 * Shows a selectable list of feelings diary situations and asks for a time when the shared view
 * model has no date yet; the toolbar marks this as step 1/3. The view model's situation list
 * LiveData fills the ModelAdapter, which wraps each dictionary entry in a SituationItem. Selection
 * callbacks write the chosen situation back to the view model. The next button swaps the container
 * to ChooseFeelingFragment on the back stack. The binding is lateinit, so onCreateView must run
 * before onViewCreated and setupToolbar.
 */
package pl.evnovel.alkyrecovery.fragment.feeling

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import java.util.Calendar
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ChooseSituationFragmentBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.itemdecorations.MiddleDividerItemDecoration
import pl.evnovel.alkyrecovery.utils.items.SituationItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel

class ChooseSituationFragment : BaseFragment(), ISelectionListener<SituationItem> {
    lateinit var binding: ChooseSituationFragmentBinding

    /**
     * Scoped to the activity, so the chosen situation and date are still there when
     * ChooseFeelingFragment reads the same view model.
     */
    val viewModel: AddFeelingDiaryViewModel by sharedViewModel()
    /**
     * Each model set on the adapter is turned into a SituationItem by this lambda.
     */
    private val adapter: ModelAdapter<FeelingsDiarySituationDictionary, SituationItem> =
        ModelAdapter { model: FeelingsDiarySituationDictionary -> SituationItem(model) }
    private val fastAdapter: FastAdapter<SituationItem> = FastAdapter.with(adapter)

    fun setupToolbar() {
        binding.toolbarLayout.feelingAddSteps.text = "1/3"

        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as BaseActivity).supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.choose_situation_fragment, container, false)
        // Lets LiveData used in the layout's binding expressions update while this fragment is
        // alive.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        binding.situationList.addItemDecoration(
            MiddleDividerItemDecoration(context!!, MiddleDividerItemDecoration.ALL).apply {
                setDividerColor(ContextCompat.getColor(context!!, R.color.feelings_situation_divider))
            }
        )
        binding.situationList.adapter = fastAdapter
        // With no animator, toggling a selection redraws rows without change animations.
        binding.situationList.itemAnimator = null

        // Selection is switched on here and routed to onSelectionChanged below.
        fastAdapter.getSelectExtension().run {
            isSelectable = true
            selectionListener = this@ChooseSituationFragment
        }

        viewModel.situationList.observe(viewLifecycleOwner, Observer { adapter.set(it) })
        // Fetches only when the list is null or empty, so coming back to this screen reuses an
        // already loaded list.
        if (viewModel.situationList.value.isNullOrEmpty()) viewModel.fetchSituations()
        binding.next.setOnClickListener {
            fragmentManager?.transaction {
                replace(R.id.container, ChooseFeelingFragment(), TAG)
                addToBackStack(null)
            }
        }
        // Runs on every view creation, so returning from the next step clears the previously
        // chosen situation in the view model.
        viewModel.selectSituation(null)

        // The picker appears only while no date is set; the picked hour and minute are joined with
        // today's date taken from cal.
        if (viewModel.date == null) {
            val cal = Calendar.getInstance()
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val min = cal.get(Calendar.MINUTE)

            TimePickerDialog(context,
                    TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                        viewModel.date =
                                DateTime(
                                        cal.get(Calendar.YEAR),
                                        cal.get(Calendar.MONTH) + 1,
                                        cal.get(Calendar.DAY_OF_MONTH),
                                        hourOfDay,
                                        minute)
                                .toDate()
                    }, hour, min, true)
                    .apply {
                        // Cancelling the picker pops the back stack, so this screen is not left
                        // open without a date.
                        setOnCancelListener { fragmentManager?.popBackStack() }
                    }
                    .show()
        }
    }

    override fun getTitle(): String = ""

    override fun analyticsFriendlyName(): String = "Choose situation screen"

    override fun onSelectionChanged(item: SituationItem?, selected: Boolean) {
        // A deselected item stores null rather than that item's situation.
        viewModel.selectSituation(if (selected) item?.situation else null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the flag in the fragment arguments under ARG_IS_ANOTHER_FEELING.
         */
        fun instance(anotherFeeling: Boolean) = ChooseSituationFragment().apply {
            arguments = Bundle().apply {
                putBoolean("ARG_IS_ANOTHER_FEELING", anotherFeeling)
            }
        }

        /**
         * Also used as the tag when ChooseFeelingFragment replaces this one.
         */
        const val TAG = "ChooseSituationFragment"
    }
}
