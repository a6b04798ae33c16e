/*
 * Parse "UserData" record that reads badges, challenge state and the terms acceptance date. It
 * stores the morning and evening journal reminder times as HHMM integers and falls back to 10:00
 * and 22:00 when they are unset. The public morning and evening accessors share one private getter
 * and one private setter, which a boolean switches between the two columns.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseRelation;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

@ParseClassName("UserData")
public class UserData extends BaseUserData {

    /**
     * Column names used by the accessors below; they are instance fields, not static.
     */
    public final String JOURNAL_REMINDER_EVENING_TIME = "journalReminderTime";
    public final String JOURNAL_REMINDER_MORNING_TIME = "journalReminderMorningTime";
    public final String BADGES = "badges";
    public final String CURRENT_CHALLENGE = "currentChallenge";
    public final String CURRENT_CHALLENGE_START_DATE = "currentChallengeStartDate";
    public final String CHALLENGES_FINISHED = "challengesFinished";

    public UserData() {
    }

    /**
     * Decodes HHMM: a stored 730 gives hour 730 / 100 = 7 and minute 730 % 100 = 30. The date part
     * is today's in the default time zone.
     */
    private DateTime getJournalReminderTime(boolean morning) {

        DateTime result = new DateTime();

        if (morning) {
            if (!containsKey(JOURNAL_REMINDER_MORNING_TIME))
                return result.withTime(10, 0, 0, 0);
        } else {
            if (!containsKey(JOURNAL_REMINDER_EVENING_TIME))
                return result.withTime(22, 0, 0, 0);
        }

        int time;
        if (morning)
            time = getInt(JOURNAL_REMINDER_MORNING_TIME);
        else
            time = getInt(JOURNAL_REMINDER_EVENING_TIME);

        // A stored value whose hour or minute is out of range, such as 2460, makes withTime throw.
        int hour = time / 100;
        int minute = time % 100;

        return result.withTime(hour, minute, 0, 0);
    }

    /**
     * Encodes hour * 100 + minute, so 07:30 becomes 730. The date and seconds are dropped, and the
     * value is only put on this object.
     */
    private void setJournalReminderTime(DateTime time, boolean morning) {

        int result = time.getHourOfDay() * 100 + time.getMinuteOfHour();


        if (morning)
            put(JOURNAL_REMINDER_MORNING_TIME, result);
        else
            put(JOURNAL_REMINDER_EVENING_TIME, result);
    }

    public List<String> getBadges() {
        return getList(BADGES);
    }

    /**
     * Returns null instead of reading when this column's data is not available on the object; the
     * other isDataAvailable checks below behave the same way.
     */
    public ParseRelation<Challenge> getChallengesFinished() {
        if (isDataAvailable(CHALLENGES_FINISHED))
            return getRelation(CHALLENGES_FINISHED);
        else
            return null;
    }

    /**
     * The stored pointer must be a Challenge instance, or the cast throws ClassCastException.
     */
    public Challenge getCurrentChallenge() {
        if (isDataAvailable(CURRENT_CHALLENGE))
            return (Challenge)getParseObject(CURRENT_CHALLENGE);
        else
            return null;
    }

    public Date getCurrentChallengeStartDate() {
        if (isDataAvailable(CURRENT_CHALLENGE_START_DATE))
            return getDate(CURRENT_CHALLENGE_START_DATE);
        else
            return null;
    }

    public DateTime getJournalReminderEveningTime() {
        return getJournalReminderTime(false);
    }

    public DateTime getJournalReminderMorningTime() {
        return getJournalReminderTime(true);
    }

    public Date getTermsAcceptedDate() {
        if (isDataAvailable("termsAcceptDate"))
            return getDate("termsAcceptDate");
        else
            return null;
    }

    public void setJournalReminderEveningTime(DateTime time) {
        setJournalReminderTime(time, false);
    }

    public void setJournalReminderMorningTime(DateTime time) {
        setJournalReminderTime(time, true);
    }
}
