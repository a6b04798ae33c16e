/*
 * Drives the booking of a therapy session: it loads a week of therapist availability, turns it
 * into per-day time entries, tracks the chosen therapy, time and therapist, creates the session to
 * get a payment link, and then polls that session's payment status. calendarDates is the shared
 * source of data. fetchAvailabilities fills it, the currentCalendarDate setter groups it into
 * times, and selectAvailabilityFor and updateCostsForTherapist search it, so those lookups find
 * nothing until a fetch has succeeded. The setters of selectedTherapy, selectedTime and
 * selectedTherapist each repost nextButtonEnabled. fromScheduleButton switches between picking a
 * slot in the calendar and booking one directly from a list.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.scheduling.PaymentLink
import pl.evnovel.alkyrecovery.api.model.scheduling.PaymentStatus
import pl.evnovel.alkyrecovery.api.model.scheduling.SessionType
import pl.evnovel.alkyrecovery.api.rest.mapErrorBody
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.toCalendar
import pl.evnovel.alkyrecovery.extensions.toDate
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.utils.AnalyticsHelper
import pl.evnovel.alkyrecovery.utils.AvailabilityTimeUtils
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider

import timber.log.Timber

/**
 * Results go out through the LiveData and SingleLiveEvent fields rather than return values; only
 * canGoNext, resetTimesIfNeeded and getTherapists return anything useful.
 */
class SchedulingViewModel(
    resourcesProvider: ResourcesProvider,
    private val context: Context,
    private val therapyScheduleRepository: TherapyScheduleRepository,
    private val therapistRepository: TherapistRepository,
    private val gson: Gson
) : AbstractViewModel() {

    /**
     * Cached result of the last successful session creation. While it is set, addTherapistSession
     * reposts it instead of creating another session; canGoNext and reset clear it.
     */
    var paymentResponse: PaymentLink? = null
        private set
    /**
     * Setting a non-null therapist that differs from currentTherapist's value triggers
     * selectTherapist before the field is stored. Setting null, or the therapist already shown,
     * loads nothing.
     */
    var originalTherapist: TherapistBasicData? = null

    set(value) {
        if (value != null && (currentTherapist.value == null || currentTherapist.value != value)) {
            selectTherapist(value)
        }

        field = value
    }

    /**
     * The three selection setters share one rule: next is enabled only when therapy, time and
     * therapist are all non-null and fromScheduleButton is false. Changing fromScheduleButton
     * alone does not repost the flag.
     */
    var selectedTherapy: TherapyModel? = null
        set(value) {
            field = value
            nextButtonEnabled.postValue(value != null && selectedTime != null && selectedTherapist != null && !fromScheduleButton)
        }

    var selectedTime: CalendarTimeModel? = null
        set(value) {
            field = value
            nextButtonEnabled.postValue(value != null && selectedTherapy != null && selectedTherapist != null && !fromScheduleButton)
        }

    var selectedTherapist: TherapistBasicData? = null
        set(value) {
            field = value
            nextButtonEnabled.postValue(value != null && selectedTime != null && selectedTherapy != null && !fromScheduleButton)
        }

    /**
     * Set to true by canGoNext when a slot is booked directly. Both selection-change methods set
     * it back to false.
     */
    var fromScheduleButton = false

    /**
     * getSessionStatus polls only while this is non-null; reset clears it.
     */
    var sessionId: String? = null

    var customTabsBound = false

    /**
     * Starting from Disposables.empty() lets dispose and removeDisposable run before any request
     * without null checks.
     */
    private var availabilityDisposable: Disposable = Disposables.empty()

    private var statusDisposable: Disposable = Disposables.empty()

    /**
     * Filled by each fetchAvailabilities call before the availability request runs. getTherapists
     * filters this list.
     */
    private var allTherapists: List<TherapistBasicData> = emptyList()

    /**
     * Both therapy models have a fixed length of 60. Their cost is changed in place by
     * updateCostsForTherapist, and updateSelectionsFromSessionModel uses the length to compute end
     * times.
     */
    val videoTherapy = MutableLiveData(
        TherapyModel(
            SessionType.INDIVIDUAL_VIDEO,
            resourcesProvider.getString(R.string.video_type),
            60
        )
    )

    val chatTherapy = MutableLiveData(
        TherapyModel(
            SessionType.INDIVIDUAL_CHAT,
            resourcesProvider.getString(R.string.chat_type),
            60
        )
    )
    val paymentLinkResult = SingleLiveEvent<PaymentLink?>()
    val paymentStatus = SingleLiveEvent<ApiResource<Boolean>>()

    /**
     * Holds at most MAX_NEXT_AVAILABILITIES of the sorted availabilities.
     */
    val nextAvailabilityDates = MutableLiveData<List<AvailabilityModel>>()
    /**
     * Every availability of the last fetched week, sorted by start.
     */
    val calendarDates = MutableLiveData<List<AvailabilityModel>>()
    val currentTherapist = MutableLiveData<TherapistBasicData>()
    val times = MutableLiveData<List<CalendarTimeModel>>()
    val timeSelection = MutableLiveData<CalendarTimeModel?>()

    val nextButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Recomputed on every timeSelection change. It therefore also reads originalTherapist's
     * current id at that moment.
     */
    val shouldShowTherapistsForTimeSelection: LiveData<Boolean> = Transformations.map(timeSelection) {
        needToShowTherapistsForTimeSelection(it)
    }

    /**
     * Also read by logPaymentResult for the analytics parameters.
     */
    val selectedAvailability = MutableLiveData<AvailabilityModel?>(null)

    val loading = MutableLiveData<Boolean>(false)

    /**
     * Receives the type of the availability that selectAvailabilityFor found.
     */
    val selectTherapy = SingleLiveEvent<String?>()

    /**
     * Any change of day clears the selected time and availability, then rebuilds times for that
     * day from calendarDates.
     */
    var currentCalendarDate: LocalDate = LocalDate.now()
        set(value) {
            timeSelection.postValue(null)
            selectedTime = null
            selectedAvailability.postValue(null)
            val date = value.toCalendar().time
            // For today the window start keeps the time from toCalendar instead of being moved
            // back. For other days it starts 1 ms before midnight, so a slot at exactly 00:00
            // passes the strict after check.
            val filterDateStart = if (value.compareTo(LocalDate.now()) == 0) {
                DateTime(date.time)
            } else {
                DateTime(date.time).withTime(0, 0, 0, 0).minusMillis(1)
            }
            // The before check is strict, so a slot starting at exactly 23:59:59.999 is left out.
            val filterDateEnd = DateTime(date.time).withTime(23, 59, 59, 999)
            Timber.d("currentCalendarDate set ${calendarDates.value}")

            // Slots with the same start become one entry. Example: two therapists free at 10:00
            // give one entry with count 2 and both ids; the end time and type come from the first
            // of them. A null calendarDates gives an empty list.
            val daySlots: List<CalendarTimeModel> = calendarDates.value
                ?.filter { it.startDate != null }
                ?.filter {
                    it.startDate!!.after(filterDateStart.toDate())
                            && it.startDate!!.before(filterDateEnd.toDate())
                }
                ?.groupBy { it.startDate }
                ?.map { (_, slots) ->
                    CalendarTimeModel(
                        startTime = slots.first().startDate!!,
                        endTime = slots.first().endDate!!,
                        therapistsIds = slots.map { it.therapist.id },
                        count = slots.size,
                        therapyType = slots.first().type
                    )
                } ?: emptyList()
            times.postValue(daySlots)

            // The filtering above uses value, not field, so the new day applies before the field
            // is stored.
            field = value
        }

    /**
     * Finds the first availability with the same start and therapist id. A match also posts its
     * type to selectTherapy; no match posts null as the selected availability.
     */
    fun selectAvailabilityFor(therapistId: String?, calendarTime: CalendarTimeModel?) {
        val availabilities = calendarDates.value?.find { therpistAvailability ->
            therpistAvailability.startDate == calendarTime?.startTime && therpistAvailability.therapist.id == therapistId
        }

        availabilities?.let { selectTherapy.postValue(it.type) }

        selectedAvailability.postValue(availabilities)
    }

    /**
     * Selects a slot picked from the next-availability list once its day is the current calendar
     * date: the day's time entry starting then, and the slot's therapist.
     */
    fun therapistAvailable(model: AvailabilityModel) {
        // Looks in times, which holds only the current day's entries. If no entry starts at the
        // model's start, null is selected. The next line replaces any therapist that
        // timeSelectionChanged picked automatically.
        timeSelectionChanged(times.value?.find { it.startTime == model.startDate }, true)
        selectedTherapist = model.therapist
        selectAvailabilityFor(model.therapist.id, selectedTime)
        updateCostsForTherapist(model.therapist.id)
    }

    /**
     * A cached payment link is reposted with no new request, so repeated taps reuse one session
     * until canGoNext or reset clears the cache.
     */
    fun addTherapistSession() {
        val paymentLink = paymentResponse

        if (paymentLink != null) {
            paymentLinkResult.postValue(paymentLink)
            return
        }
        val startDate = AvailabilityTimeUtils.parseDate(selectedTime!!.startTime)
        val endDate = AvailabilityTimeUtils.parseDate(selectedTime!!.endTime)

        // Missing or unparseable data only logs the problem. loading is never set in that case.
        if (startDate == null || endDate == null || selectedTherapist == null || selectedTherapy == null) {
            CrashlyticsLogger.log("error adding therapistSession, no valid data in viewModel $selectedTime $selectedTherapy $selectedTherapist")
            return
        }
        loading.postValue(true)
        // The request is a single result; every success or error branch sets loading back to
        // false.
        launch {
            therapyScheduleRepository.addTherapistSession(
                startDate,
                endDate,
                selectedTherapist!!.id,
                selectedTherapy!!.type.typeName
            )
                .subscribeBy(
                    onSuccess = {
                        paymentResponse = it
                        loading.postValue(false)
                        paymentLinkResult.postValue(paymentResponse)
                    },
                    onError = {
                        val errorBody = mapErrorBody(it, gson, context)
                        CrashlyticsLogger.log(it, "Error saving therapist therapistSession - $errorBody")
                        if (errorBody.message == ERROR_THERAPIST_NOT_AVAILABLE) {
                            val fbAnalytics = FirebaseAnalytics.getInstance(context)
                            AnalyticsHelper.logEvent(fbAnalytics, event = "error_creating_session_therapist_not_available")
                            Toast.makeText(context, R.string.therapist_not_available, Toast.LENGTH_SHORT).show()
                            loading.postValue(false)
                        } else if (errorBody.message == ERROR_PATIENT_NOT_AVAILABLE) {
                            val fbAnalytics = FirebaseAnalytics.getInstance(context)
                            AnalyticsHelper.logEvent(fbAnalytics, event = AnalyticsHelper.EVENT_CREATING_SESSION_ERROR_HAVE_RESERVATION_ALREADY)
                            Toast.makeText(context, R.string.patient_not_available, Toast.LENGTH_SHORT).show()
                            loading.postValue(false)
                        } else {
                            val fbAnalytics = FirebaseAnalytics.getInstance(context)
                            AnalyticsHelper.logEvent(
                                fbAnalytics,
                                params = listOf("content" to (it.message ?: "")),
                                event = "error_creating_session_unknown_error"
                            )
                            Toast.makeText(context, R.string.error_occured, Toast.LENGTH_SHORT).show()
                            loading.postValue(false)
                        }
                    }
                )
        }
    }

    /**
     * Takes the cost list from the therapist's first availability in calendarDates. Costs come in
     * hundredths and are divided by 100, so 15000 becomes 150.0. If no availability or cost entry
     * matches, the cost becomes null.
     */
    fun updateCostsForTherapist(therapistId: String?) {
        val therapyCost = calendarDates.value?.find { therapistAvailability -> therapistAvailability.therapist.id == therapistId }?.therapyCost

        // The existing model objects are changed in place and the same instance is posted again.
        videoTherapy.postValue(videoTherapy.value?.also {
            it.cost = therapyCost?.find { therapyCost -> therapyCost.type == THERAPY_TYPE_VIDEO }?.cost?.let { cost -> cost.toFloat() / 100 }
        })

        chatTherapy.postValue(chatTherapy.value?.also {
            it.cost = therapyCost?.find { therapyCost -> therapyCost.type == THERAPY_TYPE_CHAT }?.cost?.let { cost -> cost.toFloat() / 100 }
        })
    }

    /**
     * Always clears the cached payment link, so the next addTherapistSession creates a new
     * session.
     */
    fun canGoNext(availabilityModel: AvailabilityModel? = null): Boolean {
        paymentResponse = null
        // A directly booked slot becomes the selection with only its own therapist. Because
        // fromScheduleButton is set first, these setters post false to nextButtonEnabled.
        availabilityModel?.let {
            fromScheduleButton = true
            selectedTime = CalendarTimeModel(
                it.startDate!!,
                it.endDate!!,
                listOf(it.therapist.id)
            )
            selectedTherapist = it.therapist
        }
        // Returns true when a therapy is chosen and either the slot came from the schedule button
        // or both therapist and time are set. Example: calendar flow with no therapist returns
        // false.
        return !(!fromScheduleButton && (selectedTherapist == null || selectedTime == null)) &&
                selectedTherapy != null
    }

    /**
     * Does nothing without a sessionId; otherwise it posts loading first.
     */
    fun getSessionStatus() {
        sessionId?.let { id ->
            paymentStatus.postValue(ApiResource.loading())
            // Polls the payment status until it settles or the time limit is exceeded
            statusDisposable = launch {
                // Ticks 0, 1, 2 and so on arrive every 3 seconds, starting at once. Ticks 0 to 6
                // poll (6 × 3 = 18 ≤ 20); tick 7 gives 21 > 20 and ends the stream with
                // StatusTimeOut. switchMapSingle drops a pending request when the next tick
                // arrives.
                Flowable.interval(0, STATUS_CHECK_INTERVAL, TimeUnit.SECONDS)
                    .switchMapSingle { interval ->
                        Timber.d("getSessionStatus $interval")
                        if (interval * STATUS_CHECK_INTERVAL > STATUS_CHECK_MAX) {
                            throw StatusTimeOut()
                        } else {
                            therapyScheduleRepository.getSessionStatus(id)
                        }
                    }
                    .map { it.first() }
                    .subscribeBy(
                        onNext = {
                            when (it.status) {
                                // PENDING keeps polling. Both final states log analytics, post the
                                // result and dispose the poll so no further requests run.
                                PaymentStatus.PENDING -> paymentStatus.postValue(ApiResource.loading())
                                PaymentStatus.SUCCEEDED -> {
                                    logPaymentResult(true)
                                    paymentStatus.postValue(ApiResource.success(true))
                                    statusDisposable.dispose()
                                }
                                PaymentStatus.FAILED -> {
                                    logPaymentResult(false)
                                    paymentStatus.postValue(ApiResource.error(StatusPaymentFailed()))
                                    statusDisposable.dispose()
                                }
                            }
                            Timber.d("session payment success $it")
                        },
                        onError = {
                            if (it is StatusTimeOut) {
                                Timber.e("StatusTimeOut for this sessionId $id")
                            } else {
                                CrashlyticsLogger.log(it, "payment status error")
                            }
                            logPaymentResult(false)
                            paymentStatus.postValue(ApiResource.error(it))
                        }
                    )
            }
        }
    }

    /**
     * The result follows allTherapists' order, not the order of ids. Ids not in allTherapists are
     * skipped.
     */
    fun getTherapists(ids: List<String?>): List<TherapistBasicData> = allTherapists.filter {
        ids.contains(it.id)
    }

    /**
     * Today's request starts at the current time, so past slots are never fetched. A null
     * originalTherapist id requests every therapist.
     */
    fun getTherapistsAvailabilityForDate(date: LocalDate) {
        val minDate = if (date.compareTo(LocalDate.now()) == 0) {
            LocalDateTime.of(date, LocalTime.now())
        } else {
            date.atStartOfDay()
        }
        fetchAvailabilities(originalTherapist?.id, minDate)
    }

    /**
     * True when several therapists share the slot, or when originalTherapist has an empty id. A
     * null originalTherapist with count 1 gives false.
     */
    fun needToShowTherapistsForTimeSelection(time: CalendarTimeModel?): Boolean {
        return time != null && (time.count > 1 || originalTherapist?.id?.isEmpty() == true)
    }

    /**
     * Stops both the poll and the availability request before clearing state.
     */
    override fun onCleared() {
        super.onCleared()
        statusDisposable.dispose()
        availabilityDisposable.dispose()
        reset()
    }

    /**
     * Uses setValue, so it must run on the main thread. Setting currentCalendarDate runs its
     * setter, which clears the time selection. fromScheduleButton, originalTherapist and
     * allTherapists keep their values.
     */
    fun reset() {
        currentTherapist.value = null
        currentCalendarDate = LocalDate.now()
        selectedTherapy = null
        selectedTime = null
        selectedTherapist = null
        paymentResponse = null
        sessionId = null
        calendarDates.value = emptyList()
        nextAvailabilityDates.value = emptyList()
        times.value = emptyList()
        Timber.d("viewModel data cleared")
    }

    /**
     * Clears the time only when the slot was booked directly, and reports whether it did.
     */
    fun resetTimesIfNeeded(): Boolean {
        if (fromScheduleButton) {
            timeSelectionChanged(null, false)
            return true
        }
        return false
    }

    /**
     * On select, the time comes from timeSelection rather than from an argument. On deselect,
     * timeSelection itself is left unchanged.
     */
    fun therapistSelectionChanged(model: TherapistBasicData?, isSelected: Boolean) {
        fromScheduleButton = false
        if (isSelected) {
            selectedTime = timeSelection.value
            selectedTherapist = model
            selectAvailabilityFor(selectedTherapist?.id, selectedTime)
            updateCostsForTherapist(selectedTherapist?.id)
        } else {
            selectedTime = null
            selectedTherapist = null
            selectedAvailability.postValue(null)
        }
    }

    /**
     * A time is selected with its therapist chosen automatically only when the slot has one
     * therapist. Since count is 1, that means originalTherapist's id is not empty. Otherwise
     * selectedTherapist keeps its earlier value until the user picks one.
     */
    fun timeSelectionChanged(model: CalendarTimeModel?, isSelected: Boolean) {
        fromScheduleButton = false
        if (isSelected) {
            selectedTime = model
            if (model != null && model.count == 1 && !needToShowTherapistsForTimeSelection(model)) {
                // Null if the slot's therapist is missing from allTherapists.
                selectedTherapist = getTherapists(model.therapistsIds).firstOrNull()
                selectAvailabilityFor(selectedTherapist?.id, model)
            }
            timeSelection.postValue(model)
        } else {
            timeSelection.postValue(null)
            selectedTime = null
            selectedTherapist = null
            selectedAvailability.postValue(null)
        }
    }

    fun updateSelectionsFromSessionModel(model: SessionModel) {
        selectedTherapist = model.basicTherapist
        // Session types other than the two individual ones leave no therapy selected.
        selectedTherapy = when (model.therapyType) {
            SessionType.INDIVIDUAL_VIDEO -> videoTherapy.value
            SessionType.INDIVIDUAL_CHAT -> chatTherapy.value
            else -> null
        }
        // The start is reformatted by parseDate and read back with a literal Z. The end is start
        // plus the therapy length, so 10:00 with video gives 11:00, and with no therapy the end
        // equals the start.
        model.startDate?.let {
            val startDate = LocalDateTime.parse(
                AvailabilityTimeUtils.parseDate(it),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            )
            val endDate = startDate.plusMinutes(selectedTherapy?.length?.toLong() ?: 0L).toDate()
            selectedTime = CalendarTimeModel(it, endDate, emptyList())
        }
    }

    /**
     * A null day is ignored. Otherwise a week is fetched from that day and the selected
     * availability is cleared.
     */
    fun weekChanged(calendarDay: CalendarDay?) {
        calendarDay?.let {
            getTherapistsAvailabilityForDate(it.date)
            selectedAvailability.postValue(null)
        }
    }

    /**
     * Costs are first computed from the calendarDates already loaded, then recomputed after the
     * fetch succeeds.
     */
    private fun selectTherapist(therapist: TherapistBasicData) {
        currentTherapist.postValue(therapist)
        updateCostsForTherapist(therapist.id)
        loadTherapistAvailability(therapist.id)
    }

    /**
     * Fetches one week starting now.
     */
    fun loadTherapistAvailability(therapistId: String?) {
        fetchAvailabilities(therapistId)
    }

    /**
     * Loads the therapist list, then one week of availability from dateStart, and turns each slot
     * into an AvailabilityModel.
     */
    private fun fetchAvailabilities(
        therapistId: String? = null,
        dateStart: LocalDateTime = LocalDateTime.now()
    ) {
        // The previous availability request is handed to removeDisposable before a new one starts.
        removeDisposable(availabilityDisposable)
        Timber.d("getTherapistsAvailability $therapistId $dateStart ${originalTherapist?.id} ${currentTherapist.value?.id} $currentCalendarDate")
        val currentDateTime = dateStart.toLocalDate().toCalendar().time
        // The window always covers seven days from dateStart.
        val dateEnd = dateStart.plusWeeks(1)
        val startDate = AvailabilityTimeUtils.parseDate(dateStart)
        val endDate = AvailabilityTimeUtils.parseDate(dateEnd)
        // A null or blank id requests every therapist. isSingleTherapist is true only when a single
        // id is sent.
        val listOfTherapistId = if (therapistId.isNullOrBlank()) null else listOf(therapistId)
        // If either date cannot be formatted, only a log is written and no request is made.
        if (startDate != null && endDate != null) {
            availabilityDisposable = launch {
                therapistRepository.getAllTherapists()
                    .map { it.map { user -> TherapistBasicData.fromUser(context, user) } }
                    .flatMap { therapists ->
                        allTherapists = therapists

                        therapyScheduleRepository.getTherapistsAvailability(startDate, endDate, listOfTherapistId)
                            .map { therapistAvailabilityList ->
                                if (therapistAvailabilityList.isEmpty()) {
                                    // An empty response goes to onError, where it is treated as a
                                    // week with no slots.
                                    throw NoAvailabilities()
                                } else {
                                    therapistAvailabilityList
                                        .map { dayAvailability ->
                                            dayAvailability.available
                                                .map { therapistTimeSlot ->
                                                    therapistTimeSlot.availability
                                                        .mapNotNull { availability ->
                                                            val therapist = therapists.find { it.id == dayAvailability.therapistId }

                                                            therapist?.let {
                                                                AvailabilityModel(
                                                                    from = availability.from,
                                                                    to = availability.to,
                                                                    date = therapistTimeSlot.date,
                                                                    therapist = therapist,
                                                                    isSingleTherapist = listOfTherapistId != null,
                                                                    therapyCost = dayAvailability.therapeuticSessionCost,
                                                                    type = availability.type
                                                                )
                                                            }
                                                        }
                                                }.flatten().filter { it.startDate?.after(currentDateTime) == true }
                                        }.flatten().sortedBy { it.startDate }
                                }
                            }
                    }.subscribeBy(
                        onSuccess = { availabilities ->
                            updateAvailabilities(availabilities, true)
                            currentCalendarDate = dateStart.toLocalDate()
                            therapistId?.let { updateCostsForTherapist(therapistId) }
                        },
                        onError = { error ->
                            if (error is NoAvailabilities) {
                                updateAvailabilities(emptyList(), true)
                                Timber.e("NoAvailabilities for this time range")
                            } else {
                                CrashlyticsLogger.log(error, "error getting availabilities")
                            }
                            currentCalendarDate = dateStart.toLocalDate()
                        }
                    )
            }
        } else {
            CrashlyticsLogger.log("Cannot parse dates for getTherapistsAvailability $dateStart $dateEnd")
        }
    }

    /**
     * setValue makes the new list readable at once for the currentCalendarDate setter; the same
     * list is then also posted.
     */
    fun updateAvailabilities(
        availabilities: List<AvailabilityModel>,
        updateNext: Boolean
    ) {
        calendarDates.value = availabilities
        calendarDates.postValue(calendarDates.value)

        if (updateNext) {
            // With 3 availabilities all 3 are posted; with 25, the first 10.
            nextAvailabilityDates.postValue(availabilities.take(MAX_NEXT_AVAILABILITIES))
        }
    }

    /**
     * Date and times come from selectedAvailability and are null when none is selected.
     */
    fun logPaymentResult(success: Boolean) {
        val fbAnalytics = FirebaseAnalytics.getInstance(context)
        val notificationKey = if (success) "payment_success" else "payment_error"
        val date = selectedAvailability.value?.date
        val startDate = selectedAvailability.value?.startDate
        val endDate = selectedAvailability.value?.endDate

        AnalyticsHelper.logEvent(
            fbAnalytics,
            listOf(
                "selected_therapist" to selectedTherapist?.fullName,
                "selected_date" to date,
                "selected_time_from" to DateHelper.getSimpleFormattedDateWithTime(startDate),
                "selected_time_to" to DateHelper.getSimpleFormattedDateWithTime(endDate)
            ),
            notificationKey
        )
    }

    companion object {

        /**
         * Matched exactly against the type of each cost entry in updateCostsForTherapist.
         */
        const val THERAPY_TYPE_VIDEO = "Video"
        const val THERAPY_TYPE_CHAT = "Chat"
        const val THERAPY_TYPE_ALL = "All"

        const val MAX_NEXT_AVAILABILITIES = 10
        const val ERROR_THERAPIST_NOT_AVAILABLE = "Therapist not available"
        const val ERROR_PATIENT_NOT_AVAILABLE = "Patient not available"

        /**
         * Seconds between status polls. STATUS_CHECK_MAX is the limit in seconds, giving seven
         * polls before the timeout.
         */
        const val STATUS_CHECK_INTERVAL = 3L
        const val STATUS_CHECK_MAX = 20
    }
}
