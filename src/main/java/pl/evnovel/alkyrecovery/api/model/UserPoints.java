/*
 * Parse "UserPoints" record holding a level name and separate point counters for each activity.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("UserPoints")
public class UserPoints extends ParseObject {

    public String getLevelName() {
        return getString("levelName");
    }

    /**
     * Adds seven counters, and getInt gives 0 for any unset one: 12 direct-message points and 5
     * comment points alone total 17.
     */
    public int getPoints() {
        return getInt("directMessagePoints") +
                getInt("generalMessagePoints") +
                getInt("feelingWeeklyBonusPoints") +
                getInt("feelingOneDayPoints") +
                getInt("hungerWeeklyBonusPoints") +
                getInt("hungerOneDayPoints") +
                getInt("newsfeedCommentPoints");
    }
}
