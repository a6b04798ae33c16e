/*
 * Formats and parses dates and times, both for display and for the API text form. It uses
 * SimpleDateFormat for Date values, Joda-Time for counting days and ThreeTen for LocalDateTime and
 * countdown math. Display helpers use a Polish locale or the device default. The API helpers share
 * API_DATE_PATTERN, whose trailing Z is literal text, so values are written and read in the
 * device's default time zone. Helpers with a try block log a ParseException through
 * CrashlyticsLogger and return null instead of throwing. The countdown path runs from
 * getDifferenceBetweenDateAndNowInMillis to getCountdownFormattedDate, which hands positive values
 * to formatDuration.
 */
package pl.evnovel.alkyrecovery.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import pl.evnovel.alkyrecovery.R
import timber.log.Timber

object AvailabilityTimeUtils {

    /**
     * The quoted T and Z are literal text, so no offset is ever written or read; a local time of
     * 14:05:09 ends in T14:05:09Z.
     */
    const val API_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    @JvmStatic
    fun getTime(startDate: Date): String {
        return SimpleDateFormat("HH:mm", Locale("pl")).format(startDate)
    }

    @JvmStatic
    fun getFormattedTime(context: Context, startDate: Date, endDate: Date): String {
        return context.getString(R.string.hour_format, getTime(startDate), getTime(endDate))
    }

    @JvmStatic
    fun getFormattedDate(context: Context, date: Date): String {

        val checkedDate = DateTime(date).withTimeAtStartOfDay()
        val todayDate = DateTime().withTimeAtStartOfDay()

        // daysBetween counts whole days from the checked date to today, both taken at midnight:
        // today gives 0 and yesterday gives 1, while a future date gives a negative count that
        // falls to the else branch.
        return StringBuilder().append(when (Days.daysBetween(checkedDate, todayDate).days) {
            0 -> context.getString(R.string.today).toLowerCase()
            1 -> context.getString(R.string.yesterday).toLowerCase()
            else -> if (checkedDate.year != todayDate.year) {
                SimpleDateFormat("EEE dd MMM yyyy", Locale("pl")).format(date)
            } else {
                SimpleDateFormat("EEE dd MMM", Locale("pl")).format(date)
            }
        }).toString()
    }

    @JvmStatic
    fun parseDate(date: Date?): String? {
        if (date == null) return null

        val formatter = SimpleDateFormat(API_DATE_PATTERN, Locale.getDefault())
        var dateStr: String? = null
        try {
            dateStr = formatter.format(date)
        } catch (e: ParseException) {
            CrashlyticsLogger.log(e, "error parsing date $date")
        }

        return dateStr
    }

    @JvmStatic
    fun parseDateToFriendlyDate(date: Date): String? {
        val inputFormat = SimpleDateFormat("dd MMMM - EEEE", Locale.getDefault())
        var dateStr: String? = null
        try {
            dateStr = inputFormat.format(date)
        } catch (e: ParseException) {
            CrashlyticsLogger.log(e, "error parsing date $date")
        }

        return dateStr
    }

    @JvmStatic
    fun parseDateToFriendlyTime(date: Date): String? {
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        var dateStr: String? = null
        try {
            dateStr = formatter.format(date)
        } catch (e: ParseException) {
            CrashlyticsLogger.log(e, "error parsing date $date")
        }

        return dateStr
    }

    @JvmStatic
    fun parseStringDateToFriendlyDate(date: String): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
        var dateStr: String? = null
        try {
            val curDate = inputFormat.parse(date)
            dateStr = outputFormat.format(curDate)
        } catch (e: ParseException) {
            CrashlyticsLogger.log(e, "error parsing date $date")
        }

        return dateStr
    }

    @JvmStatic
    fun parseStringTimeToFriendlyTime(date: String): String? {
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        var dateStr: String? = null
        try {
            val curDate = inputFormat.parse(date)
            dateStr = outputFormat.format(curDate)
        } catch (e: ParseException) {
            CrashlyticsLogger.log(e, "error parsing date $date")
        }

        return dateStr
    }

    @JvmStatic
    fun parseDateString(dateString: String?): Date? {
        val formatter = SimpleDateFormat(API_DATE_PATTERN, Locale.getDefault())
        var dateStr: Date? = null
        try {
            dateStr = formatter.parse(dateString)
        } catch (e: ParseException) {
            CrashlyticsLogger.log(e, "error parsing date $dateString")
        }

        return dateStr
    }

    @JvmStatic
    fun parseDate(date: String, time: String): String? {
        val formatter = SimpleDateFormat(API_DATE_PATTERN, Locale.getDefault())
        var dateStr: String? = null
        try {
            // The parts are joined into the API form, then parsed and formatted again. Default
            // lenient parsing rolls out-of-range fields over, so a time of 25:00:00 comes back as
            // 01:00:00 on the next day.
            dateStr = formatter.format(formatter.parse("${date}T${time}Z"))
        } catch (e: ParseException) {
            CrashlyticsLogger.log(e, "error parsing date $date")
        }

        return dateStr
    }

    @JvmStatic
    fun parseDate(date: LocalDateTime): String? {
        val formatter = DateTimeFormatter.ofPattern(API_DATE_PATTERN, Locale.getDefault())
        var dateStr: String? = null
        try {
            dateStr = date.format(formatter)
        } catch (e: ParseException) {
            CrashlyticsLogger.log(e, "error parsing date $date")
        }

        return dateStr
    }

    @JvmStatic
    fun getDifferenceBetweenDateAndNowInMillis(endDate: Date): Long {
        val now = LocalDateTime.now()
        // Round-trips through the API text to get a LocalDateTime in the device zone; milliseconds
        // are lost because the pattern stops at seconds.
        val dateStr = parseDate(endDate)
        val parsedExpirationDate = LocalDateTime.parse(dateStr, DateTimeFormatter.ofPattern(API_DATE_PATTERN, Locale.getDefault()))

        // The result is positive while endDate is ahead and negative once it has passed; an
        // endDate 90 seconds ahead gives about 90000.
        return ChronoUnit.MILLIS.between(now, parsedExpirationDate)
    }

    @JvmStatic
    fun getFormattedTime(context: Context, startDate: Date): String {
        return context.getString(R.string.meeting_time_format, getTime(startDate))
    }

    @JvmStatic
    fun getCountdownFormattedDate(time: Long): String? {
        // Zero or negative input, such as an expired countdown, returns the two-field text 00:00,
        // while positive input gets three fields.
        val countdownDateString = if (time > 0) formatDuration(time) else "00:00"

        Timber.d("getCountdownFormattedDate $time $countdownDateString")

        return countdownDateString

    }

    /**
     * Takes milliseconds; hours are not capped at one day. Example:
     * 3,725,000 ms is 3725 s, shown as 01:02:05.
     */
    fun formatDuration(l: Long): String {
        val seconds = l / 1000
        // The modulo keeps ofSecondOfDay within its one-day range, while hours come from the
        // total, so 90,000 s shows as 25:00:00.
        val time = LocalTime.ofSecondOfDay(seconds % 86400)

        return String.format("%02d:%02d:%02d", seconds / 3600, time.minute, time.second)
    }
}
