/*
 * Parse record of one user's answer to a hunger survey question, linking the user, the question
 * entry and a date, with two boolean answer fields.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.Calendar;
import java.util.Date;

@ParseClassName("HungerSurveyAnswer")
public class HungerSurveyAnswer extends ParseObject {
    public HungerSurveyAnswer() {
    }

    public Date getDate() {
        return getDate("date");
    }

    public void setDate(Date date) {
        put("date", date);
    }

    public ParseUser getUser() {
        return getParseUser("user");
    }

    public void setUser(ParseUser user) {
        put("user", user);
    }

    public HungerSurveyDictionary getQuestion() {
        return (HungerSurveyDictionary) getParseObject("question");
    }

    public void setQuestion(HungerSurveyDictionary value) {
        put("question", value);
    }

    public Boolean getAnswer() {
        return getBoolean("answer");
    }

    public void setAnswer(Boolean value) {
        put("answer", value);
    }

    public Boolean getAnswer1() {
        return getBoolean("answer1");
    }

    public void setAnswer1(Boolean value) {
        put("answer1", value);
    }

    /**
     * Stamps today's date at 12:00:00.000 local time and the current user. For example, calling it
     * at 21:37 stores today at noon, so all answers from one day share one date value. Call it
     * before saving a new answer.
     */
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
