package pl.evnovel.alkyrecovery.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Period;

import pl.evnovel.alkyrecovery.R;

@SuppressWarnings("WeakerAccess")
public class DateHelper {

    private static final String DATE_FORMAT = "dd.MM.yyyy";

    /**
     * Days are compared at the start of day in the default zone. Today gives only the time, and
     * yesterday gives the lowercased yesterday string plus the time. Older dates in the same year
     * give weekday, day, month and time, and other years add the year. Future dates fall into the
     * last two branches.
     */
    public static String getFormattedDate(Context context, long date) {
        String formattedDate = "";
        DateTime eventDay = new DateTime(date).withTimeAtStartOfDay();
        DateTime today = new DateTime().withTimeAtStartOfDay();
        int daysDiff = Days.daysBetween(eventDay, today).getDays();
        if (daysDiff == 0) {
            formattedDate += new SimpleDateFormat("HH:mm", new Locale("pl")).format(date); //NON-NLS
        } else if (daysDiff == 1) {
            String yesterdayString = context.getString(R.string.yesterday).toLowerCase() + " ";
            formattedDate += yesterdayString + new SimpleDateFormat("HH:mm", new Locale("pl")).format(date); //NON-NLS
        } else if (eventDay.getYear() != today.getYear()) {
            formattedDate += new SimpleDateFormat("EEE dd MMM yyyy HH:mm", new Locale("pl")).format(date); //NON-NLS

        } else {
            formattedDate += new SimpleDateFormat("EEE dd MMM HH:mm", new Locale("pl")).format(date); //NON-NLS
        }
        return formattedDate;
    }

    public static String getFormattedDate(Context context, Date date) {
        return getFormattedDate(context, date.getTime());
    }

    /**
     * Counts whole 24-hour spans, not calendar days. 30 hours ago gives 1 day, and 20 hours ago or
     * a future date gives the today string.
     */
    public static String getFormattedDaysCountSinceNow(Context context, long date) {
        DateTime dateDay = new DateTime(date);
        DateTime today = new DateTime();
        int daysDiff = Days.daysBetween(dateDay, today).getDays();
        if (daysDiff > 0) {
            return context.getResources().getQuantityString(R.plurals.days, daysDiff, daysDiff);
        } else {
            return context.getString(R.string.sober_since_today);
        }
    }

    /**
     * Splits the period into years, months, weeks and days, largest first, skips zero units and
     * drops hours. For example, 1 year, 2 months and 10 days gives years, months, 1 week and 3
     * days. A result with no days ends with a space.
     */
    public static String getNormalizedDateSinceNow(Context context, long date) {
        DateTime dateDay = new DateTime(date);
        DateTime today = new DateTime();
        Period period = new Period(dateDay, today);
        if (Days.daysBetween(dateDay, today).getDays() < 1) {
            return context.getString(R.string.sober_since_today);
        }
        StringBuilder stringBuilder = new StringBuilder();

        if (period.getYears() > 0) {
            stringBuilder.append(context.getResources().getQuantityString(R.plurals.years, period.getYears(), period.getYears()));
            stringBuilder.append(" ");
            period = period.minusYears(period.getYears());
        }
        if (period.getMonths() > 0) {
            stringBuilder.append(context.getResources().getQuantityString(R.plurals.months, period.getMonths(), period.getMonths()));
            stringBuilder.append(" ");
            period = period.minusMonths(period.getMonths());
        }
        if (period.getWeeks() > 0) {
            stringBuilder.append(context.getResources().getQuantityString(R.plurals.weeks, period.getWeeks(), period.getWeeks()));
            stringBuilder.append(" ");
            period = period.minusWeeks(period.getWeeks());
        }
        if (period.getDays() > 0) {
            stringBuilder.append(context.getResources().getQuantityString(R.plurals.days, period.getDays(), period.getDays()));
            period = period.minusDays(period.getDays());
        }
        return stringBuilder.toString();
    }

    public static int getPreviousYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * A null date formats the current date.
     */
    public static String getSimpleFormattedDate(Date date) {
        if (date == null) {
            return getSimpleFormattedDate(new Date());
        }
        return getSimpleFormattedDate(date.getTime());
    }

    public static String getSimpleFormattedDateWithTime(Date date) {
        if (date == null) {
            return getSimpleFormattedDateWithTime(new Date());
        }
        return getSimpleFormattedDateWithTime(date.getTime());
    }

    public static long getTime18YearsAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        return calendar.getTimeInMillis();
    }

    public static boolean isBeforeProExpiration() {
        return true;
    }

    /**
     * Compares dd.MM.yyyy text in the default zone, so the time of day is ignored.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, new Locale("pl"));
        return sdf.format(date1).equals(sdf.format(date2));
    }

    /**
     * Returns null when the text does not match dd.MM.yyyy. It parses with the default locale.
     */
    public static Date parseDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Date res = null;
        try {
            res = sdf.parse(date);
        } catch (ParseException ignored) {
        }
        return res;
    }

    /**
     * True only when d1 falls on the day after d2, so the argument order matters.
     */
    public static boolean areConsecutiveDays(Date d1, Date d2) {
        DateTime date1 = new DateTime(d1).withTime(0, 0, 0, 0);
        DateTime date2 = new DateTime(d2).withTime(0, 0, 0, 0);

        long diff = date1.toDate().getTime() - date2.toDate().getTime();

        return TimeUnit.MILLISECONDS.toDays(diff) == 1;
    }

    public static String getSimpleFormattedDate(long milis) {
        return new SimpleDateFormat(DATE_FORMAT, new Locale("pl")).format(milis); //NON-NLS
    }

    public static String getSimpleFormattedDateWithTime(long milis) {
        return new SimpleDateFormat("dd.MM.yy HH:mm", new Locale("pl")).format(milis); //NON-NLS
    }

    public static String getSimpleFormattedDate(int y, int m, int d) {
        // Noon keeps the formatted day the same as the given day. m is 1-based.
        return getSimpleFormattedDate(new DateTime(y, m, d, 12, 0).toDate());
    }
}
