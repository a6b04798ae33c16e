/*
 * Wraps a summary that arrives as a loosely typed map, reading counters, dates, the period type
 * and ranked lists through casts. A missing or differently typed key therefore fails when its
 * getter runs, not in the constructor. Progress getters turn two counters into a whole-number
 * percentage, and the list getters turn [name, count] entries into pairs ordered by count.
 */
package pl.evnovel.alkyrecovery.api.model;

import android.util.Log;
import android.util.Pair;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.joda.time.DateTime;

import pl.evnovel.alkyrecovery.SummaryActivity;

public class Summary {

    public static String TAG = Summary.class.getCanonicalName();

    public HashMap<String, Object> summaryHashMap;

    /**
     * Only casts the argument; anything that is not a HashMap throws ClassCastException here.
     */
    public Summary(Object data) {
        this.summaryHashMap = (HashMap<String, Object>) data;
    }

    /**
     * Joda treats a null argument as the current instant, so a missing "endDate" reads as now.
     */
    public DateTime getEndDate() {
        return new DateTime(summaryHashMap.get("endDate"));
    }

    /**
     * The cast unboxes an Integer: a missing key throws NullPointerException, and a Long or Double
     * value throws ClassCastException.
     */
    public int getFeelingsJournalDaysCount() {
        return (int) summaryHashMap.get("feelingsJournalDaysCount");
    }

    /**
     * Truncates: 5 journal days out of 7 gives 500 / 7 = 71. A total of 0 throws
     * ArithmeticException.
     */
    public int getFeelingsProgress() {

        int feelingsDays = getFeelingsJournalDaysCount();
        int totalDays = getTotalDaysCount();

        return feelingsDays * 100 / totalDays;
    }

    public int getFeelingsStreak() {
        return (int) summaryHashMap.get("feelingsStreakCount");
    }

    public ArrayList<Pair<String, Integer>> getFrequentFeelings() {
        // Each inner list holds a name at index 0 and its count at index 1.
        ArrayList<ArrayList<Object>> rawData = (ArrayList<ArrayList<Object>>) summaryHashMap.get("frequentFeelings");
        ArrayList<Pair<String, Integer>> result = new ArrayList<Pair<String, Integer>>();

        Stream.of(rawData).forEach(feeling -> {
            result.add(new Pair(feeling.get(0), feeling.get(1)));
        });

        // Sorts by count, largest first: for counts 3 and 7 the comparator returns 7 - 3 = 4, so
        // the entry with 7 comes first.
        Collections.sort(result, (o1, o2) -> o2.second - o1.second);

        Log.d(TAG, "getFrequentFeelings: ");


        return result;
    }

    public int getHungerJournalDaysCount() {
        return (int) summaryHashMap.get("hungerJournalDaysCount");
    }

    public int getHungerProgress() {
        return getHungerJournalDaysCount() * 100 / getTotalDaysCount();
    }

    public int getHungerStreak() {
        return (int) summaryHashMap.get("hungerStreakCount");
    }

    public ArrayList<Pair<String, Integer>> getHungerSymptoms() {
        // Built and ordered the same way as getFrequentFeelings, from [symptom, count] entries.
        ArrayList<ArrayList<Object>> rawData = (ArrayList<ArrayList<Object>>) summaryHashMap.get("hungerSymptoms");
        ArrayList<Pair<String, Integer>> result = new ArrayList<Pair<String, Integer>>();

        Stream.of(rawData).forEach(feeling -> {
            result.add(new Pair(feeling.get(0), feeling.get(1)));
        });

        Collections.sort(result, (o1, o2) -> o2.second - o1.second);

        Log.d(TAG, "getFrequentFeelings: ");


        return result;
    }

    public DateTime getStartDate() {
        return new DateTime(summaryHashMap.get("startDate"));
    }

    public int getTotalDaysCount() {
        return (int) summaryHashMap.get("totalDayCount");
    }

    /**
     * valueOf needs the exact constant name. An unknown name throws IllegalArgumentException, and
     * a missing one throws NullPointerException.
     */
    public SummaryActivity.SummaryPeriods getType() {
        String type = (String) summaryHashMap.get("periodType");
        return SummaryActivity.SummaryPeriods.valueOf(type);
    }

}
