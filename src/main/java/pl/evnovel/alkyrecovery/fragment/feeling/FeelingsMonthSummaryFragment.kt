/*
 * Shows a month calendar of the user's feelings-diary entries, with a legend of emotions under it,
 * driven by the activity-shared AddFeelingDiaryViewModel. The view model's monthData adds one
 * CalendarDayDecorator per day, and its emotionsList rebuilds the legend. A month change clears
 * the old decorators and calls fetchUserMonthFeelings. Picking a date stores it in
 * viewModel.currentDay and then swaps in FeelingSingleDayFragment. When the view is created, the
 * calendar jumps to viewModel.initialDate if it shows a different month from the one the model
 * holds.
 */
package pl.evnovel.alkyrecovery.fragment.feeling

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.parse.ParseUser

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEmotionDictionary
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsMonthSummaryBinding
import pl.evnovel.alkyrecovery.extensions.toCalendar
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.utils.itemdecorations.CalendarDayDecorator
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel

import timber.log.Timber

class FeelingsMonthSummaryFragment : BaseFragment() {
    companion object {
        const val TAG = "FeelingsMonthSummaryFragment"
    }

    private lateinit var binding : FragmentFeelingsMonthSummaryBinding
    /**
     * sharedViewModel scopes the instance to the host activity, so the month, day and loaded data
     * survive navigation to the single-day screen and back.
     */
    val viewModel: AddFeelingDiaryViewModel by sharedViewModel()

    /**
     * Picks the neutral label when gender is not set, otherwise the woman or man variant.
     */
    fun updateYouFilledLabel() {
        val user = User(ParseUser.getCurrentUser())
        binding.youFilledLabel.text = getString(
            when {
                false == user.isGenderSet -> R.string.you_filled_label
                user.isWoman -> R.string.you_filled_label_w
                else -> R.string.you_filled_label_m
            }
        )
    }

    /**
     * Adds one legend item for the given emotion. It does nothing while the fragment has no
     * context, for example when it is detached.
     */
    fun addEmotionLegend(emotionDictionary: FeelingsDiaryEmotionDictionary) {
        Timber.d("addEmotion - ${emotionDictionary.name}")
        context?.let {
            val inflater = layoutInflater
            // attachToRoot is false because the view is added by hand below, after its layout
            // params are replaced.
            val view = inflater.inflate(R.layout.main_feeling_item, binding.legendContainerFeelings, false)
            // A width of 0 with weight 1 gives each legend item an equal share of the container
            // along its orientation.
            val ll = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            val name = view.findViewById<TextView>(R.id.name)
            name.text = emotionDictionary.name
            Glide.with(it).load(emotionDictionary.image?.url).into(view.findViewById<ImageView>(R.id.image))

            // The oval dot takes the colour the view model maps to this emotion's name.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.setColor(viewModel.colorFromEmotion(emotionDictionary.name))
            val dot = view.findViewById<View>(R.id.dot)
            dot.background = drawable

            view.layoutParams = ll
            binding.legendContainerFeelings.addView(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feelings_month_summary, container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the bound
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gradientColors = intArrayOf(
            ContextCompat.getColor(view.context, R.color.gradient_start),
            ContextCompat.getColor(view.context, R.color.gradient_center),
            ContextCompat.getColor(view.context, R.color.gradient_end)
        )
        // The padding is taken off the tile height and also passed to each decorator.
        val padding = resources.getDimensionPixelSize(R.dimen.small_padding)
        val textSize = resources.getDimensionPixelSize(R.dimen.text_extra_small)
        val textTypeface = ResourcesCompat.getFont(view.context, R.font.ubuntu_medium)

        binding.calendarView.setOnMonthChangedListener { widget, date ->
            Timber.d("onMonthChange $date ${viewModel.currentCalendarMonth} ${date.month}")
            // The widget's month is one greater than the stored month, so widget month 3 matches
            // stored 2. Paging back to the loaded month skips the fetch. Otherwise the old
            // decorators are removed first, because the monthData observer only adds.
            if (viewModel.currentCalendarMonth != date.month - 1) {
                widget.removeDecorators()
                viewModel.fetchUserMonthFeelings(date.date.toCalendar().time)
            }
        }

        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            Timber.d("date changed $date $selected")
            // Deselection events are ignored, and only a newly selected date opens the day view.
            if (selected) {
                viewModel.currentDay = date.date.toCalendar().time
                activity?.supportFragmentManager?.transaction {
                    replace(
                        R.id.container,
                        FeelingSingleDayFragment(),
                        TAG
                    )
                    // Adding to the back stack lets Back return to this month view.
                    addToBackStack(null)
                }
            }
        }

        viewModel.monthData.observe(viewLifecycleOwner, Observer {
            Timber.d("month new entries $it")
            for (day in it) {
                binding.calendarView.addDecorator(
                    CalendarDayDecorator(binding.calendarView.tileHeight - padding,
                        padding, day.day, day.colors.toIntArray(), gradientColors, day.count, textSize.toFloat(), textTypeface)
                )
            }
            // Newly added decorators are drawn only after this invalidation.
            binding.calendarView.invalidateDecorators()
        })

        viewModel.emotionsList.observe(viewLifecycleOwner, Observer {
            // Clearing first keeps a repeated emission from duplicating legend items.
            binding.legendContainerFeelings.removeAllViews()
            for (emotion in it) {
                addEmotionLegend(emotion)
            }
        })

        // The same month-offset rule as the month listener applies here. On a mismatch the
        // calendar is reset to initialDate and that month is fetched.
        if (binding.calendarView.currentDate.month - 1 != viewModel.currentCalendarMonth) {
            Timber.d("refetching month data ${binding.calendarView.currentDate} ${binding.calendarView.currentDate.month} ${viewModel.initialDate} ${viewModel.currentCalendarMonth}")
            binding.calendarView.currentDate = viewModel.initialDate
            viewModel.fetchUserMonthFeelings(viewModel.initialDate.date.toCalendar().time)
        }

        updateYouFilledLabel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun analyticsFriendlyName(): String {
        return "Feeling month summary screen"
    }

    override fun getTitle(): String {
        return ""
    }
}
