/*
 * Parse lookup of a hunger survey question. The two-argument constructor sets the object id and
 * text locally, so an entry can be built without a fetch.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("HungerSurveyDictionary")
public class HungerSurveyDictionary extends ParseObject {
    public HungerSurveyDictionary() {
    }

    public HungerSurveyDictionary(String id, String question) {
        setObjectId(id);
        put("question", question);
    }

    public String getQuestion() {
        return getString("question");
    }
}
