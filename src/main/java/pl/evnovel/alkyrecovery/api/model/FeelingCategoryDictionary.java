/*
 * Parse lookup record for a feeling category, exposing only its name field and no setters.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("FeelingCategoryDictionary")
public class FeelingCategoryDictionary extends ParseObject {
    public FeelingCategoryDictionary() {
    }

    public String getName() {
        return getString("name");
    }
}
