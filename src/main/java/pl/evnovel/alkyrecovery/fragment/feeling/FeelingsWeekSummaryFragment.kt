/*
 * Shows the current week's feeling diary entries as a grid, taken from a view model shared with
 * the hosting activity. Each entry tapped is stored in that view model before a preview screen
 * replaces this one on the back stack. A header label is chosen from the signed-in user's gender
 * setting.
 */
package pl.evnovel.alkyrecovery.fragment.feeling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.parse.ParseUser
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsWeekSummaryBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.itemdecorations.GridItemDecorator
import pl.evnovel.alkyrecovery.utils.items.FeelingEntryItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel
import timber.log.Timber

class FeelingsWeekSummaryFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so other fragments of the same activity get this same
     * instance and its previewedItem.
     */
    val viewModel by sharedViewModel<AddFeelingDiaryViewModel>()

    private lateinit var binding: FragmentFeelingsWeekSummaryBinding

    /**
     * The constructor reference wraps each FeelingsDiaryEntries model in a FeelingEntryItem, so
     * set() can take raw models.
     */
    private val itemAdapter = ModelAdapter(::FeelingEntryItem)
    private val fastAdapter = FastAdapter.with(itemAdapter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feelings_week_summary,
            container,
            false
        )
        // Lets LiveData bound in the layout refresh the views while this fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.feelingsList.adapter = fastAdapter
        binding.feelingsList.addItemDecoration(GridItemDecorator(resources.getDimensionPixelSize(R.dimen.half_padding)))
        // Tying the observer to the view lifecycle stops updates once the view is destroyed, and
        // avoids stacking observers when the view is rebuilt from the back stack.
        viewModel.userWeeksFeelings.observe(viewLifecycleOwner, Observer { list: List<FeelingsDiaryEntries> ->
            Timber.d("new entries $list")
            itemAdapter.set(list)
        })
        // Returning true marks the click as handled.
        fastAdapter.onClickListener = fun(_: View?, _: IAdapter<FeelingEntryItem>, item: FeelingEntryItem, _: Int): Boolean {
            viewModel.previewedItem = item.model
            // With no attached activity the preview is not opened, but previewedItem has already
            // been set.
            activity?.supportFragmentManager?.transaction {
                replace(R.id.container, PreviewFeelingFragment(), TAG)
                addToBackStack(null)
            }
            return true
        }
        updateYouFilledLabel()
    }

    /**
     * If gender is unset, the neutral label is used; otherwise the label is picked by whether the
     * user is a woman.
     */
    private fun updateYouFilledLabel() {
        val user = User(ParseUser.getCurrentUser())
        binding.youFilledLabel.text = getString(
            when {
                !user.isGenderSet -> R.string.you_filled_label
                user.isWoman -> R.string.you_filled_label_w
                else -> R.string.you_filled_label_m
            }
        )
    }

    override fun getTitle() = ""

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun analyticsFriendlyName() = "Feelings week summery screen"

    companion object {
        const val TAG = "FeelingsWeekSummaryFragment"
    }
}
