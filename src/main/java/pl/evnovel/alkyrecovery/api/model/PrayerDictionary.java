/*
 * Parse lookup of a prayer with author and content strings, exposed read-only with no setters.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("PrayerDictionary")
public class PrayerDictionary extends ParseObject {
    public PrayerDictionary() {
    }

    public String getAuthor() {
        return getString("author");
    }

    public String getContent() {
        return getString("content");
    }
}
