/*
 * Parse "UserExperienceLevel" record giving a level's name and its point value; getInt yields 0
 * when "points" is unset.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("UserExperienceLevel")
public class UserExperienceLevel extends ParseObject {
    public String getLevelName() {
        return getString("levelName");
    }

    public int getPoints() {
        return getInt("points");
    }

}
