package pl.evnovel.alkyrecovery.fragment.feeling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.parse.ParseUser

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.EmotionStats
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsYearSummaryBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.items.YearStatItem
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel

/**
 * Year page of FeelingsSummaryFragment: days filled this year, their share and the emotions
 * recorded, one row per emotion.
 */
class FeelingsYearSummaryFragment : BaseFragment() {

    val viewModel: AddFeelingDiaryViewModel by sharedViewModel()

    private lateinit var binding: FragmentFeelingsYearSummaryBinding

    private val itemAdapter = ModelAdapter { stat: EmotionStats -> YearStatItem(stat) }
    private val fastAdapter = FastAdapter.with(itemAdapter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeelingsYearSummaryBinding.inflate(inflater, container, false)
        // The counters, the percentage and the year label are bound to the view model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.feelingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.feelingsList.adapter = fastAdapter
        binding.feelingsList.isNestedScrollingEnabled = false

        viewModel.userYearStats.observe(viewLifecycleOwner, Observer { stats ->
            // Each emission replaces the whole list.
            itemAdapter.set(stats.emotionsStats)
        })
        updateYouFilledLabel()
    }

    private fun updateYouFilledLabel() {
        val user = User(ParseUser.getCurrentUser())
        binding.youFilledLabel.text = getString(
            when {
                // Without a gender the neutral label is used.
                !user.isGenderSet -> R.string.you_filled_label
                user.isWoman -> R.string.you_filled_label_w
                else -> R.string.you_filled_label_m
            }
        )
    }

    override fun getTitle() = ""

    override fun analyticsFriendlyName() = "Feelings year summary screen"
}
