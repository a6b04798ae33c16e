/*
 * Parse record of a user's prayer for a day, pointing to a PrayerDictionary entry. init stamps
 * today at 12:00:00.000 local time and the current user, as HungerSurveyAnswer does. There are no
 * setters for date or user, so call init before saving a new record.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.Calendar;
import java.util.Date;

@ParseClassName("Prayer")
public class Prayer extends ParseObject {
    public Prayer() {
    }

    public Date getDate() {
        return getDate("date");
    }
    public ParseUser getUser() {
        return getParseUser("user");
    }
    public PrayerDictionary getPrayer() {
        return (PrayerDictionary) get("prayer");
    }
    public void setPrayer(PrayerDictionary value) {
        put("prayer", value);
    }

    public void init() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        put("date", c.getTime());
        put("user", ParseUser.getCurrentUser());
    }
}
