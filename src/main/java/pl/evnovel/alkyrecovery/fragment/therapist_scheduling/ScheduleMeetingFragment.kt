/*
 * Drives a meeting-scheduling screen in which a calendar, a horizontal strip of next available
 * slots, a grid of times and a list of therapists send user choices into a shared
 * SchedulingViewModel and redraw from the LiveData it publishes. onViewCreated sets up the
 * toolbar, the calendar, the lists and then the observers, and may then clear a stale time
 * selection and request availability for the date the calendar shows. Date taps, week paging, time
 * and therapist picks and therapy type toggles are pushed to the view model. Observers rebuild the
 * calendar decorators and the adapter contents from its state. Confirm navigates only when the
 * view model's canGoNext accepts; otherwise it shows a toast.
 */
package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.getSelectExtension
import com.prolificinteractive.materialcalendarview.CalendarDay

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentScheduleMeetingBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.GridAutoFitLayoutManager
import pl.evnovel.alkyrecovery.utils.itemdecorations.DotsIndicatorDecoration
import pl.evnovel.alkyrecovery.utils.itemdecorations.NormalDayDecorator
import pl.evnovel.alkyrecovery.utils.itemdecorations.SelectedDayDecorator
import pl.evnovel.alkyrecovery.utils.items.scheduling.BasicTherapistItem
import pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel
import pl.evnovel.alkyrecovery.utils.items.scheduling.TherapistNextAvailableItem
import pl.evnovel.alkyrecovery.utils.items.scheduling.TimeItem
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout
import pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel

import timber.log.Timber

/**
 * Also serves as the selection listener of the time grid, so each time pick reaches the view model
 * through onSelectionChanged.
 */
class ScheduleMeetingFragment : BaseFragment(), ISelectionListener<TimeItem> {

    companion object {
        const val TAG = "ScheduleMeetingFragment"
    }

    /**
     * Holds the decorator for the selected day so the times observer can remove the old one before
     * adding its replacement. The calendarDates observer, which clears every decorator, can then
     * add it back.
     */
    private var selectedDayDecorator: SelectedDayDecorator? = null
    private lateinit var binding: FragmentScheduleMeetingBinding
    /**
     * Obtained with Koin's sharedViewModel, so the instance is shared with the host activity's
     * scope and its state outlives this fragment's view, for example across the trip to
     * SelectTherapistFragment and back.
     */
    val viewModel: SchedulingViewModel by sharedViewModel()
    private val availabilityAdapter = ModelAdapter<AvailabilityModel, TherapistNextAvailableItem> { TherapistNextAvailableItem(it) }
    private val availabilityFastAdapter = FastAdapter.with(availabilityAdapter)

    /**
     * reverseInterceptor maps each item back to its model, which is what timeAdapter.models
     * returns when the times observer compares it with a new list.
     */
    private val timeAdapter = ModelAdapter<CalendarTimeModel, TimeItem> { TimeItem(it) }.apply {
        reverseInterceptor = { it.model }
    }
    private val timeFastAdapter = FastAdapter.with(timeAdapter)

    /**
     * The same reverse mapping lets therapistAdapter.models be compared with the list built in the
     * timeSelection observer.
     */
    private val therapistAdapter = ModelAdapter<TherapistBasicData, BasicTherapistItem> { BasicTherapistItem(it) }.apply {
        reverseInterceptor = { it.model }
    }
    private val therapistFastAdapter = FastAdapter.with(therapistAdapter)


    private fun initAvailableDates() {
        val snapHelper = LinearSnapHelper()
        // attachToRecyclerView throws IllegalStateException when the list already has a fling
        // listener, so the listener is cleared before the snap helper is attached.
        binding.availableList.onFlingListener = null
        binding.availableList.itemAnimator = null
        binding.availableList.setHasFixedSize(true)
        snapHelper.attachToRecyclerView(binding.availableList)
        // The two decorations are added only while a context is attached. The layout manager and
        // adapter below are set in either case.
        context?.let { context ->
            val smallPadding = resources.getDimensionPixelSize(R.dimen.default_padding)
            val divider = requireNotNull(ContextCompat.getDrawable(context, R.drawable.separator_big))
            val activeIndicatorDrawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.circle_gradient))
            val inactiveIndicatorDrawable = requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_dot))
            val dividerDecoration = object : DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL) {
                // no divider space after the last card
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // The last adapter position gets an empty offset. For example, with three
                    // cards, positions 0 and 1 keep the divider spacing and position 2 gets none.
                    if (parent.getChildAdapterPosition(view) == state.itemCount - 1) outRect.setEmpty()
                    else super.getItemOffsets(outRect, view, parent, state)
                }
            }
            dividerDecoration.setDrawable(divider)
            binding.availableList.addItemDecoration(dividerDecoration)
            binding.availableList.addItemDecoration(
                DotsIndicatorDecoration(
                    activeIndicatorDrawable,
                    inactiveIndicatorDrawable,
                    DotsIndicatorDecoration.centeredCalculatorWithMargins(smallPadding, (smallPadding * 4.25).toInt())
                )
            )
        }
        binding.availableList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.availableList.adapter = availabilityFastAdapter
        // Only the scheduleMeeting view inside each card is bound for clicks. onBindMany returns
        // null for this holder, so no further views are attached.
        availabilityFastAdapter.addEventHook(object : ClickEventHook<TherapistNextAvailableItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return when (viewHolder) {
                    is TherapistNextAvailableItem.ViewHolder -> with(viewHolder.binding) { scheduleMeeting }
                    else -> super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return when (viewHolder) {
                    is TherapistNextAvailableItem.ViewHolder -> null
                    else -> super.onBindMany(viewHolder)
                }
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<TherapistNextAvailableItem>, item: TherapistNextAvailableItem) {
                // Tapping a card's schedule button selects that slot's start date on the calendar
                // through setDate.
                setDate(item.model)
            }
        })
    }


    private fun initObservers() {
        // These three colours, from start to end, are passed to both the selected-day and
        // normal-day decorators.
        val gradient = intArrayOf(ContextCompat.getColor(requireContext(), R.color.gradient_start), ContextCompat.getColor(requireContext(), R.color.gradient_center), ContextCompat.getColor(requireContext(), R.color.gradient_end))
        val smallPadding = resources.getDimensionPixelSize(R.dimen.small_padding)
        val smallTextSize = resources.getDimensionPixelSize(R.dimen.text_extra_small)
        val typeFace = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)
        val selectedColor = ContextCompat.getDrawable(requireContext(), R.drawable.calendar_gradient_bg)
        val anotherColor = ContextCompat.getDrawable(requireContext(), R.drawable.calendar_transparent_bg)
        // Each new times list replaces the selected-day decorator. Its count is the sum of every
        // model's count, so counts 2, 1 and 3 show 6. Paging, which initCalendar turned off, is
        // switched back on here once times arrive.
        viewModel.times.observe(viewLifecycleOwner, { list ->
            selectedDayDecorator?.let { binding.calendarView.removeDecorator(it) }
            binding.calendarView.selectedDate?.let { selected ->
                val count = list.sumOf { it.count }
                selectedDayDecorator = SelectedDayDecorator(smallPadding, selected, gradient, count, smallTextSize.toFloat(), typeFace, selectedColor)
                binding.calendarView.addDecorator(selectedDayDecorator)
            }
            // Setting only on a real change keeps the adapter, and the selection it holds, intact
            // when an equal list is emitted again.
            if (timeAdapter.models != list) timeAdapter.set(list)
            binding.calendarView.invalidateDecorators()
            binding.calendarView.isPagingEnabled = true
        })

        viewModel.calendarDates.observe(viewLifecycleOwner, {
            binding.calendarView.removeDecorators()
            val occupied = it.mapNotNull { it.calendarDay }.groupingBy { it }
                .eachCount()
            occupied.forEach(
                {
                    val normalDayDecorator = NormalDayDecorator(smallPadding, it.key, gradient, it.value, smallTextSize.toFloat(), typeFace, anotherColor)
                    binding.calendarView.addDecorator(normalDayDecorator)

                })
            selectedDayDecorator?.let { binding.calendarView.addDecorator(it) }
            // After the redraw, the selection is restored from the view model's current date.
            binding.calendarView.selectedDate = CalendarDay.from(viewModel.currentCalendarDate)
        })

        viewModel.nextAvailabilityDates.observe(viewLifecycleOwner, {
            availabilityAdapter.set(it)
        })
        // An own avatar is preferred, centre-cropped with a placeholder. Otherwise the plain
        // avatar is fitted. A null therapist leaves the image as it was.
        viewModel.currentTherapist.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it.ownAvatar != null) {
                    Glide.with(this@ScheduleMeetingFragment)
                        .asBitmap()
                        .load(it.ownAvatar)
                        .apply(RequestOptions().centerCrop())
                        .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
                        .into(binding.image)
                } else {
                    Glide.with(this@ScheduleMeetingFragment)
                        .asBitmap()
                        .load(it.avatar)
                        .apply(RequestOptions().fitCenter())
                        .into(binding.image)
                }
            }
        })
        // When the view model says the chosen time needs a therapist choice, the list shows the
        // therapists for its ids. If that exact list is already shown, only its selection is
        // cleared. A null selection, or one that needs no therapist, empties the list.
        viewModel.timeSelection.observe(viewLifecycleOwner, {
            if (it != null) {
                if (viewModel.needToShowTherapistsForTimeSelection(it)) {
                    val therapists = viewModel.getTherapists(it.therapistsIds)
                    if (therapistAdapter.models != therapists) {
                        therapistAdapter.set(therapists)
                    } else {
                        therapistFastAdapter.getSelectExtension().deselect()
                    }
                } else therapistAdapter.clear()
            } else therapistAdapter.clear()
        })
        // The therapy type published by the view model checks the matching card through
        // selectTherapyType.
        viewModel.selectTherapy.observe(viewLifecycleOwner, {
            selectTherapyType(it)
        })
    }

    private fun setupTimesAndTherapists() {
        val separator = ContextCompat.getDrawable(requireContext(), R.drawable.separator_medium)
        binding.timesList.layoutManager = GridAutoFitLayoutManager(
            requireContext(),
            resources.getDimensionPixelSize(R.dimen.time_item_width),
            resources.getDimensionPixelSize(R.dimen.half_padding)
        )
        binding.timesList.adapter = timeFastAdapter
        // The separator may be null, in which case neither list gets dividers. The same drawable
        // serves both decorations.
        separator?.let {
            binding.timesList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { setDrawable(it) })
        }
        with(timeFastAdapter.getSelectExtension()) {
            isSelectable = true
            selectionListener = this@ScheduleMeetingFragment
        }
        binding.therapistsList.layoutManager = LinearLayoutManager(requireContext())
        binding.therapistsList.itemAnimator = null
        binding.therapistsList.adapter = therapistFastAdapter
        separator?.let {
            binding.therapistsList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { setDrawable(it) })
        }
        with(therapistFastAdapter.getSelectExtension()) {
            isSelectable = true
            // Therapist picks and unpicks go to the view model together with the flag. The item
            // may be null.
            selectionListener = object : ISelectionListener<BasicTherapistItem> {
                override fun onSelectionChanged(item: BasicTherapistItem?, selected: Boolean) {
                    Timber.d("onSelectionChanged ${item?.model} $selected")
                    viewModel.therapistSelectionChanged(item?.model, selected)
                }
            }
        }

    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The toolbar's navigation icon hands off to the activity's back handling.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        supportActionBar?.run {
            setTitle(R.string.schedule_meeting_title)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initCalendar() {
        val today = LocalDate.now()
        // Setting the minimum date to today keeps past days from being selected. Weeks start on
        // today's weekday.
        binding.calendarView.state().edit()
            .setMinimumDate(today)
            .setFirstDayOfWeek(today.dayOfWeek)
            .commit()
        binding.changeTherapist.setOnClickListener {
            CrashlyticsLogger.log("Change therpist clicked in ScheduleMeetingFragment")
            fragmentManager?.transaction {
                // The container content is replaced and the transaction added to the back stack,
                // so pressing back returns here. Selections stay in the shared view model.
                replace(R.id.fl_container, SelectTherapistFragment(), SelectTherapistFragment.TAG).addToBackStack(SelectTherapistFragment.TAG)
            }
        }
        // Only selection events update the view model's date; deselection is ignored.
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            if (selected) {
                viewModel.currentCalendarDate = date.date
                CrashlyticsLogger.log("Date changed: " + date.date)
            }
        }
        // Paging stays off until the times observer turns it on.
        binding.calendarView.isPagingEnabled = false
        // The month listener is cleared while the calendar jumps to the stored date, so that jump
        // cannot reach weekChanged. The listener set afterwards reports only later page changes.
        binding.calendarView.setOnMonthChangedListener(null)
        binding.calendarView.currentDate = CalendarDay.from(viewModel.currentCalendarDate)
        binding.calendarView.setOnMonthChangedListener { widget, date ->
            viewModel.weekChanged(date)
            CrashlyticsLogger.log("Week changed: " + date.date)
        }
        // The video and chat cards act as a pair: checking one unchecks the other and stores the
        // matching therapy, and unchecking clears the therapy. The other card is unchecked before
        // the assignment. If that uncheck reports back through this listener and sets
        // selectedTherapy to null, the assignment that follows still wins.
        arrayOf(binding.videoType, binding.chatType).forEach {
            it.setOnCheckedChangeListener(object : CheckableConstraintLayout.OnCheckedChangeListener {
                override fun onCheckedChanged(checkableView: View, isChecked: Boolean) {
                    if (isChecked) {
                        if (checkableView.id == binding.videoType.id) {
                            binding.chatType.isChecked = false
                            viewModel.selectedTherapy = viewModel.videoTherapy.value
                        } else {
                            binding.videoType.isChecked = false
                            viewModel.selectedTherapy = viewModel.chatTherapy.value
                        }
                        CrashlyticsLogger.log("Selected therapy changed: ${viewModel.selectedTherapy?.name}")
                    } else {
                        viewModel.selectedTherapy = null
                        CrashlyticsLogger.log("Therapy unselected")
                    }
                    Timber.d("selected therapy ${viewModel.selectedTherapy}")
                }
            })
        }
        // Confirm calls proceedToNextStep with no model, so canGoNext receives null.
        binding.confirm.setOnClickListener {
            proceedToNextStep()
        }
    }

    /**
     * Ensures that [CalendarDay] is selected on [com.prolificinteractive.materialcalendarview.MaterialCalendarView]
     */
    private fun setDate(calendarDate: AvailabilityModel) {
        // Both dates must be present. The start date is converted to a local date in the
        // Europe/Paris zone, so a start at 23:30 UTC selects the following day there.
        if (calendarDate.startDate != null && calendarDate.endDate != null) {
            viewModel.currentCalendarDate = DateTimeUtils.toInstant(calendarDate.startDate).atZone(ZoneId.of("Europe/Paris")).toLocalDate()
            binding.calendarView.setDateSelected(CalendarDay.from(viewModel.currentCalendarDate), true)
            // The post defers the availability call until after the calendar has processed the
            // selection. The call runs only if a date is still selected at that point.
            binding.calendarView.post {
                binding.calendarView.selectedDate?.run {
                    viewModel.therapistAvailable(calendarDate)
                }
            }
        } else {
            // A slot missing either date is logged, and neither the calendar nor the view model
            // changes.
            CrashlyticsLogger.log(Throwable("Something messed up with schedule"), "We messed up with AvailabilityModel $calendarDate from setDate()")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduleMeetingBinding.inflate(inflater, container, false)
        // Giving the binding a lifecycle owner lets the layout's LiveData expressions follow the
        // view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lists and layout managers are in place before the observers are registered, so the first
        // values delivered always find their adapters ready.
        initToolbar()
        initCalendar()
        initAvailableDates()
        setupTimesAndTherapists()
        initObservers()
        // When the view model reports that it reset the times, the grid's selection is cleared so
        // it does not show a stale pick.
        if (viewModel.resetTimesIfNeeded()) {
            timeFastAdapter.getSelectExtension().deselect()
        }
        Timber.d("calendar date ${binding.calendarView.currentDate}")
        // Availability is requested only once a payment response exists, and only for the date the
        // calendar currently shows.
        if (viewModel.paymentResponse != null) {
            viewModel.getTherapistsAvailabilityForDate(binding.calendarView.currentDate.date)
        }
    }

    /**
     * With the view model's approval, the selected therapist, therapy and time range are logged as
     * one event before moving to ChooseTypeOfPatientFragment on the back stack.
     */
    private fun proceedToNextStep(availabilityModel: AvailabilityModel? = null) {
        if (viewModel.canGoNext(availabilityModel)) {
            logEvent(
                listOf(
                    Pair("selected_therapist", viewModel.selectedTherapist?.fullName),
                    Pair("selected_therapy", viewModel.selectedTherapy?.name),
                    Pair("selected_time_from", viewModel.selectedTime?.startTime),
                    Pair("selected_time_to", viewModel.selectedTime?.endTime)
                ),
                "therapy_selected"
            )
            fragmentManager?.transaction {
                replace(R.id.fl_container, ChooseTypeOfPatientFragment(), ChooseTypeOfPatientFragment.TAG).addToBackStack(ChooseTypeOfPatientFragment.TAG)
            }
        } else Toast.makeText(context, R.string.data_not_complete, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each time pick or unpick is forwarded with its model, which is null when the item is null.
     */
    override fun onSelectionChanged(item: TimeItem?, selected: Boolean) {
        Timber.d("onSelectionChanged ${item?.model} $selected")
        viewModel.timeSelectionChanged(item?.model, selected)
    }

    /**
     * A null type does nothing. "Chat" checks the chat card and any other string checks the video
     * card, each of which triggers the pairing listener from initCalendar. The scroll to the
     * bottom is posted so it runs after the check has laid out.
     */
    private fun selectTherapyType(type: String?) {
        type?.let {
            when (type) {
                "Chat" -> {
                    binding.chatType.isChecked = true
                }
                else -> {
                    binding.videoType.isChecked = true
                }
            }
            binding.scrollView.post {
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    override fun analyticsFriendlyName(): String = "Selecting therapy screen"
    override fun getTitle(): String = ""
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
