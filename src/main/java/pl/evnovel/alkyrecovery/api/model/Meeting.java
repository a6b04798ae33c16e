/*
 * Parse record of a meeting with a date and a location key, which getFacility casts to a Facility.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;

@ParseClassName("Meeting")
public class Meeting extends ParseObject {

    public Date getDate() {
        return getDate("date");
    }

    public Facility getFacility() {
        return (Facility) get("location");
    }
}
