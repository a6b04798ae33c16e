/*
 * Loads a feelings diary's dictionaries (situations, emotions, additional emotions) and the user's
 * entries for a day, week, month and year from the repository, and posts each result into
 * LiveData. Derived LiveData turn those lists into calendar markers, day streaks, percentages and
 * a formatted day label. The view model also holds the selection for one entry, which saveFeeling
 * sends and which the previewedItem setter fills from an existing entry. That setter reads
 * emotionsList and additionalEmotionsList, so it can only map an entry's emotions once those
 * fetches have delivered. Failed requests are only logged, and the LiveData keeps its previous
 * value.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.joda.time.DateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEmotionDictionary
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries
import pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary
import pl.evnovel.alkyrecovery.api.model.FeelingsYearStats
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.FeelingsDiaryRepository
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider
import timber.log.Timber

/**
 * context is used only by colorFromEmotion. resourcesProvider is used for the colors chosen by
 * list position.
 */
class AddFeelingDiaryViewModel(
    private val context: Context,
    private val feelingsDiaryRepository: FeelingsDiaryRepository,
    val resourcesProvider: ResourcesProvider
) : AbstractViewModel() {

    /**
     * -1 means no month is loaded. fetchUserMonthFeelings sets it to the zero-based Calendar.MONTH
     * of the range start, and onSaveFinished resets it to -1.
     */
    var currentCalendarMonth = -1
    val previewState = MutableLiveData<PreviewState?>()
    val saveCompleted = SingleLiveEvent<Unit>()
    val situationList = MutableLiveData<List<FeelingsDiarySituationDictionary>>()
    val emotionsList = MutableLiveData<List<FeelingsDiaryEmotionDictionary>>()
    val additionalEmotionsList = MutableLiveData<List<FeelingsDiaryAdditionalDictionary>>()
    /**
     * The selected situation and additional emotions are private and are read only through the
     * getters below and isSituationSelected.
     */
    private val selectedSituation = MutableLiveData<FeelingsDiarySituationDictionary?>()
    private val selectedAdditionalEmotions = MutableLiveData<List<FeelingsDiaryAdditionalDictionary>>()
    val selectedEmotion = MutableLiveData<FeelingsDiaryEmotionDictionary>()
    val description = MutableLiveData("")
    val userWeeksFeelings = MutableLiveData<List<FeelingsDiaryEntries>>()
    val userDaysFeelings = MutableLiveData<List<FeelingsDiaryEntries>>()
    private val userMonthFeelings = MutableLiveData<List<FeelingsDiaryEntries>>()
    val userYearStats = MutableLiveData<FeelingsYearStats>()
    val statsYear = MutableLiveData<Int>()
    /**
     * Groups the month's entries by local day and collects each day's distinct emotion names. It
     * then builds one marker per entry, not per day, so a day with two entries appears twice and
     * each marker carries count 2.
     */
    val monthData = Transformations.map(userMonthFeelings) { entries ->
        val groupedEntries = entries.groupBy { it.date?.toLocalDate() }
        val dates: Map<LocalDate?, List<String?>> =
            groupedEntries.mapValues { entry -> entry.value.map { it.emotion?.name }.distinct() }

        val colors = dates.mapValues { mapEmotionColors(it.value) }

        val calendarDays = entries.map {
            CalendarDay.from(
                it.date?.toLocalDate() ?: return@map null
            )
        }.filterNotNull()

        // Example: three entries on the same day with emotions radość, smutek and radość give
        // count 3 and the colors [happy, sad].
        val events = calendarDays.map { day -> MyCalendarDay(day, entries.filter { it.date?.toLocalDate() == day.date }.size, colors[day.date] ?: listOf()) }
        events.toList()
    }
    val loading = MutableLiveData<Boolean>()
    /**
     * Setting this posts the date to currentDayLive, which feeds singleDayString, and then reloads
     * that day's entries. The initial Date() does not pass through the setter, so no day fetch
     * runs at construction.
     */
    var currentDay = Date()
        set(value) {
            Timber.d("currentDay $value")
            currentDayLive.postValue(value)
            // The field must be assigned before fetchUserDayFeelings runs, because that method
            // reads currentDay.
            field = value

            fetchUserDayFeelings()
        }
    private val currentDayLive = MutableLiveData<Date>()
    /**
     * Captured once at construction, so initialDate does not move past midnight while the view
     * model lives.
     */
    private val today = LocalDate.now()
    val initialDate = CalendarDay.from(today.year, today.monthValue, today.dayOfMonth)

    /**
     * Starts as the happy color, which matches position 0 in updateSelectedEmotionColor.
     */
    val selectedEmotionColor = MutableLiveData(resourcesProvider.getColor(R.color.feeling_happy))

    /**
     * Starts five independent requests whose results can arrive in any order. Week entries are not
     * fetched here, so the week LiveData stay empty until fetchUserWeekFeelings is called.
     */
    init {
        fetchSituations()
        fetchEmotions()
        fetchFeelings()
        fetchUserMonthFeelings()
        fetchUserYearStats()
    }

    /**
     * Positions 0 to 3 map to happy, sad, shame and fear. Any other value, including a negative
     * one, gives anger.
     */
    private fun updateSelectedEmotionColor(position: Int) {
        selectedEmotionColor.postValue(
            when (position) {
                0 -> {
                    resourcesProvider.getColor(R.color.feeling_happy)
                }

                1 -> {
                    resourcesProvider.getColor(R.color.feeling_sad)
                }

                2 -> {
                    resourcesProvider.getColor(R.color.feeling_shame)
                }

                3 -> {
                    resourcesProvider.getColor(R.color.feeling_fear)
                }

                else -> {
                    resourcesProvider.getColor(R.color.feeling_anger)
                }
            }
        )
    }

    /**
     * Requests entries for the current value of currentDay and posts them to userDaysFeelings.
     */
    private fun fetchUserDayFeelings() {
        Timber.d("fetchUserDayFeelings $currentDay")
        launch {
            feelingsDiaryRepository.getUserDayFeelings(currentDay)
                .subscribeBy(
                    onError = DayFeelingsErrorLogger,
                    onSuccess = userDaysFeelings::postValue
                )
        }
    }

    fun clearSelectedAdditionalEmotions() {
        selectedAdditionalEmotions.postValue(listOf())
    }

    /**
     * Matches the emotion name, lowercased with the default locale, against five names and returns
     * that emotion's color. A null or unknown name returns transparent.
     */
    fun colorFromEmotion(emotionName: String?): Int = when (emotionName?.lowercase(Locale.getDefault())) {
        "strach" -> ContextCompat.getColor(
            context,
            R.color.feeling_fear
        )
        "złość" -> ContextCompat.getColor(context, R.color.feeling_anger)
        "wstyd" -> ContextCompat.getColor(
            context,
            R.color.feeling_shame
        )
        "smutek" -> ContextCompat.getColor(
            context,
            R.color.feeling_sad
        )
        "radość" -> ContextCompat.getColor(
            context,
            R.color.feeling_happy
        )
        else -> ContextCompat.getColor(context, R.color.transparent)
    }

    /**
     * Converts the date by formatting it as text and parsing it back.
     * DateHelper.getSimpleFormattedDate must therefore produce dd.MM.yyyy, or LocalDate.parse
     * throws.
     */
    private fun Date.toLocalDate(): LocalDate {
        val formattedDate = DateHelper.getSimpleFormattedDate(this)
        val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        return LocalDate.parse(formattedDate, dateFormatter)
    }

    private fun mapEmotionColors(emotions: List<String?>): List<Int> =
        emotions.distinct().map { colorFromEmotion(it) }.toList()

    /**
     * Picks the first emotion as the default only while nothing is selected, so a refetch keeps
     * the user's choice. An empty list leaves the selection null.
     */
    fun fetchEmotions() = launch {
        feelingsDiaryRepository.getEmotions().subscribeBy(
            onError = EmotionsErrorLogger,
            onSuccess = {
                emotionsList.postValue(it)

                if (selectedEmotion.value == null) {
                    it.firstOrNull()?.let { emotion ->
                        selectedEmotion.postValue(emotion)
                    }
                }
            }
        )
    }

    fun fetchFeelings() = launch {
        feelingsDiaryRepository.getAdditionalFeelings().subscribeBy(
            onError = FeelingsErrorLogger,
            onSuccess = additionalEmotionsList::postValue
        )
    }

    fun fetchSituations() = launch {
        feelingsDiaryRepository.getSituationDictionary().subscribeBy(
            onError = SituationsErrorLogger,
            onSuccess = situationList::postValue
        )
    }

    /**
     * Builds a full-month range before querying. Example: a startDate of the 14th of a 31-day
     * month with no endDate gives the 1st at 00:00:00.000 to the 31st at 23:59:59.999. With no
     * startDate the current month is used. With only an endDate, the range runs from the 1st of
     * the current month to the end of that endDate's day.
     */
    fun fetchUserMonthFeelings(
        startDate: Date? = null,
        endDate: Date? = null
    ) = launch {
        loading.postValue(true)
        val currentDate = DateTime.now()
        val calendar = Calendar.getInstance()
        // This is the length of the current month, read before the calendar is moved. It is used
        // only when startDate is null.
        val maxMonthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val startDateTime = startDate?.let {
            DateTime(it).withDayOfMonth(1).withTime(0, 0, 0, 0).toDate()
        } ?: currentDate.withDayOfMonth(1).withTime(0, 0, 0, 0).toDate()
        val endDateTime = endDate?.let {
            DateTime(it).withTime(23, 59, 59, 999).toDate()
        } ?: if (startDate != null) {
            // The shared calendar is moved to startDate to read that month's length. It is
            // overwritten again a few lines below.
            calendar.time = startDate
            val maxAvailableDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            DateTime(startDate).withDayOfMonth(maxAvailableDay).withTime(23, 59, 59, 999)
                .toDate()
        } else {
            currentDate.withDayOfMonth(maxMonthDay).withTime(23, 59, 59, 999).toDate()
        }
        // currentCalendarMonth records the month of the normalized start.
        calendar.time = startDateTime
        currentCalendarMonth = calendar[Calendar.MONTH]
        Timber.d("fetchUserMonthFeelings $startDate $startDateTime $endDate $endDateTime")
        feelingsDiaryRepository.getUserMonthFeelings(
            startDate = startDateTime,
            endDate = endDateTime
        ).doFinally {
            loading.postValue(false)
        }.subscribeBy(
            onError = MonthFeelingsErrorLogger,
            onSuccess = userMonthFeelings::postValue
        )
    }

    fun fetchUserWeekFeelings() = launch {
        feelingsDiaryRepository.getUserWeekFeelings()
            .subscribeBy(
                onError = WeekFeelingsErrorLogger,
                onSuccess = userWeeksFeelings::postValue
            )
    }

    /**
     * The year comes from the device clock and is posted before the request, so statsYear has a
     * value even if the request fails.
     */
    fun fetchUserYearStats() {
        val year = java.util.Calendar.getInstance()[java.util.Calendar.YEAR]
        statsYear.postValue(year)
        launch {
            feelingsDiaryRepository.getUserYearStats(year.toString())
                .subscribeBy(
                    onError = YearStatsErrorLogger,
                    onSuccess = userYearStats::postValue
                )
        }
    }

    fun getEmotionImage(): String {
        return selectedEmotion.value?.image?.url.orEmpty()
    }

    /**
     * Example: a selected emotion "X" with two additional emotions A and B gives "X (A, B)". Each
     * additional name is looked up by objectId in additionalEmotionsList, and a missing one
     * becomes an empty string, giving "X (, B)".
     */
    fun getEmotionName(): String {
        val builder = StringBuilder()
        selectedEmotion.value?.name?.let {
            builder.append(it)
        }

        if (selectedAdditionalEmotions.value.orEmpty().isNotEmpty()) {
            builder.append(" (")
            selectedAdditionalEmotions.value?.let { selectedAdditionalEmotions ->
                for (index in selectedAdditionalEmotions.indices) {
                    val value = selectedAdditionalEmotions[index]

                    val name = additionalEmotionsList.value?.find { it.objectId == value.objectId }?.name.orEmpty()
                    builder.append(name)
                    builder.append(if (index != selectedAdditionalEmotions.size - 1) ", " else "")
                }
            }

            builder.append(")")
        }

        return builder.toString()
    }

    val isEditable: LiveData<Boolean> = Transformations.map(previewState) { it == PreviewState.EDIT }
    val isSituationSelected: LiveData<Boolean> = Transformations.map(selectedSituation) { situation ->
        situation != null
    }

    fun getSituationImage(): String {
        return selectedSituation.value?.image?.url.orEmpty()
    }

    fun getSituationName(): String {
        return selectedSituation.value?.name.orEmpty()
    }

    /**
     * Keeps only the first entry for each formatted date. It then walks those entries in list
     * order, checking each against a reference day that starts one day after now and steps back
     * one day per entry. The result is the number of leading entries for which
     * DateHelper.areConsecutiveDays held.
     */
    private fun getDaysInRow(userWeeksFeelings: List<FeelingsDiaryEntries>?): Int {
        if (userWeeksFeelings.isNullOrEmpty()) {
            return 0
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        val feelingsDiaryEntries = HashSet<String>()
        val uniqueDiaryEntries =
            userWeeksFeelings.filter { entry -> feelingsDiaryEntries.add(DateHelper.getSimpleFormattedDate(entry.date)) }

        val feelingsListReversed =
            uniqueDiaryEntries.asReversed().toMutableList().takeIf { it.isNotEmpty() }
                ?: return uniqueDiaryEntries.size - listOf<FeelingsDiaryEntries>().size

        // previous() walks the reversed list from its end, so the first entry examined is
        // uniqueDiaryEntries[0].
        val reverseIterator = feelingsListReversed.listIterator(feelingsListReversed.size)
        var noMoreRecentDates = true
        while (reverseIterator.hasPrevious() && noMoreRecentDates) {
            val entry = reverseIterator.previous()
            noMoreRecentDates = DateHelper.areConsecutiveDays(calendar.time, entry.date)
            Timber.d("compared dates: ${calendar.time} ${entry.date} $noMoreRecentDates")
            // The reference day moves back even after a failed comparison. This does not affect
            // the result, because the loop then stops.
            calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] - 1
        }

        // Every entry followed the previous day
        if (noMoreRecentDates) {
            return uniqueDiaryEntries.size
        }

        // Example: five unique days where the third fails. The loop stops with nextIndex() at 2,
        // and the method returns 5 - 3 = 2. If the first entry fails, it returns 5 - 5 = 0.
        return uniqueDiaryEntries.size - uniqueDiaryEntries.take(reverseIterator.nextIndex() + 1).size
    }

    /**
     * Goes through the currentDay setter, so each step also reloads that day's entries.
     * previousDay does the same.
     */
    fun nextDay() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = currentDay
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val newDate = calendar.time
        currentDay = newDate
    }

    fun previousDay() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = currentDay
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val newDate = calendar.time
        currentDay = newDate
    }

    /**
     * The !! operators throw if date, selectedEmotion, selectedSituation or description is null.
     * After a save with fromAddAnother set, onSaveFinished clears date, so it must be assigned
     * again before the next save.
     */
    fun saveFeeling(fromAddAnother: Boolean) = launch {
        feelingsDiaryRepository.saveFeeling(
            date = date!!,
            emotion = selectedEmotion.value!!,
            additionalEmotion = selectedAdditionalEmotions.value?.map { it.objectId } ?: listOf(),
            situation = selectedSituation.value!!,
            description = description.value!!
        ).subscribeBy(
            onError = SaveErrorLogger,
            onComplete = {
                onSaveFinished(fromAddAnother)
            }
        )
    }

    /**
     * Works on a copy of the current list. Selecting the same item twice adds it twice, and
     * deselecting removes only one equal element.
     */
    fun selectAdditionalEmotion(
        additionalEmotion: FeelingsDiaryAdditionalDictionary,
        isSelected: Boolean
    ) {
        val currentList =
            selectedAdditionalEmotions.value?.toMutableList() ?: mutableListOf()
        if (isSelected) {
            currentList.add(additionalEmotion)
        } else {
            currentList.remove(additionalEmotion)
        }
        selectedAdditionalEmotions.postValue(currentList)
    }

    /**
     * Changing the emotion empties the additional-emotion selection and recolors by position.
     */
    fun selectEmotion(position: Int, emotion: FeelingsDiaryEmotionDictionary) {
        selectedEmotion.postValue(emotion)
        clearSelectedAdditionalEmotions()
        updateSelectedEmotionColor(position)
    }
    fun selectSituation(situation: FeelingsDiarySituationDictionary?) {
        selectedSituation.postValue(situation)
    }
    val weekDaysInRow: LiveData<Int> = Transformations.map(userWeeksFeelings) { entries ->
        getDaysInRow(entries)
    }
    /**
     * Integer division: 3 days in a row gives 300 / 7 = 42.
     */
    val weekPercentage: LiveData<Int> = Transformations.map(weekDaysInRow) { daysInRow ->
        val daysInWeek = 7
        (daysInRow * 100 / daysInWeek)
    }

    val monthDaysInRow: LiveData<Int> = Transformations.map(userMonthFeelings) { entries ->
        getDaysInRow(entries)
    }

    /**
     * Divides by the length of the current month, not of the fetched month. For example, 10 days
     * in a 30-day month gives 33.
     */
    val monthPercentage: LiveData<Int> = Transformations.map(monthDaysInRow) { daysInRow ->
        val calendar = Calendar.getInstance()
        val maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        (daysInRow * 100 / maxDaysInMonth)
    }

    val singleDayString: LiveData<String> = Transformations.map(currentDayLive) { input ->
        DateHelper.getSimpleFormattedDate(input)
    }

    val daysInYear: LiveData<Int> = Transformations.map(userYearStats) { yearStats ->
        yearStats.count
    }

    val yearPercentage: LiveData<Int> = Transformations.map(userYearStats) { yearStats ->
        yearStats.percentage
    }
    /**
     * This has no value until a week fetch succeeds, and it is true only for an empty result.
     */
    val shouldShowNoEntriesForWeek: LiveData<Boolean> = Transformations.map(userWeeksFeelings) { entries ->
        entries.isEmpty()
    }

    /**
     * This is the date sent by saveFeeling. The previewedItem setter copies an entry's date here,
     * and an add-another save sets it to null.
     */
    var date: Date? = Date()

    enum class PreviewState {
        EDIT,
        PREVIEW
    }

    /**
     * A non-null entry copies its date, description, situation, emotion and additional emotions
     * into the selection and switches to PREVIEW. The emotion is matched by name. If emotionsList
     * is unloaded or has no match, the previous emotion and color stay. A null entry only empties
     * the description and switches to EDIT. The date and the other selections are kept.
     */
    var previewedItem: FeelingsDiaryEntries? = null
        set(value) {
            if (value != null) {
                date = value.date
                description.postValue(value.description)
                selectedSituation.postValue(value.situation)
                emotionsList.value?.let { emotions ->
                    val position = emotions.indexOfFirst { it.name == value.emotion?.name }
                    if (position >= 0) {
                        selectedEmotion.postValue(emotions[position])
                        updateSelectedEmotionColor(position)
                    }
                }
                // Keeps the dictionary items whose objectId appears in the entry. An unloaded
                // dictionary gives an empty list.
                selectedAdditionalEmotions.postValue(additionalEmotionsList.value?.filter {
                    value.additionalEmotions?.contains(it.objectId) == true
                } ?: listOf())
                setPreviewState(PreviewState.PREVIEW)
            } else {
                description.postValue("")
                setPreviewState(PreviewState.EDIT)
            }

            field = value
        }

    private fun setPreviewState(state: PreviewState) {
        previewState.postValue(state)
    }

    /**
     * Both paths end in PREVIEW. Only the add-another path clears date and fires saveCompleted
     * once.
     */
    private fun onSaveFinished(fromPlusClick: Boolean) {
        currentCalendarMonth = -1
        // Reset date after save
        if (fromPlusClick) {
            date = null
            saveCompleted.call()
        }
        setPreviewState(PreviewState.PREVIEW)

        Timber.d("feeling saved!")
    }

    /**
     * Each logger object only logs its own message. The LiveData fed by the failed request keep
     * their last value.
     */
    private object EmotionsErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "fetchEmotions error")
        }
    }

    private object FeelingsErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "fetchFeelings error")
        }
    }

    private object SituationsErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "fetchSituations error")
        }
    }

    private object DayFeelingsErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "fetchUserDayFeelings error")
        }
    }

    private object MonthFeelingsErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "fetchUserMonthFeelings error")
        }
    }

    private object WeekFeelingsErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "fetchUserWeekFeelings error")
        }
    }

    private object YearStatsErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "fetchUserYearStats error")
        }
    }

    private object SaveErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            Timber.e(p1, "saveFeeling error")
        }
    }

    companion object {
        const val TAG = "AddFeelingDiaryVM"
    }
}
