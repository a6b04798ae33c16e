/*
 * Parse record of a user's initial survey, storing the answers as a string list and a total score;
 * only the total can be read back here.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.ArrayList;

@ParseClassName("InitialSurvey")
public class InitialSurvey extends ParseObject {

    public InitialSurvey() {
    }

    public int getTotalPoints() {
        return getInt("totalPoints");
    }
    public void setTotalPoints(int value) {
        put("totalPoints", value);
    }
    public void setUser(ParseUser value) {
        put("user", value);
    }
    public void setAnswersArray(ArrayList<String> value) {
        put("answers", value);
    }
}
