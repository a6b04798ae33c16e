/*
 * Parse record of a facility with contact details and a geo point, which also serves as a Google
 * Maps cluster item. The marker methods map position to the stored location, title to the name and
 * snippet to the description.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.parse.ParseClassName;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

import java.util.Date;

@ParseClassName("Facility")
public class Facility extends ParseObject implements ClusterItem {
    public Facility() {
    }

    public String getAddress() {
        return getString("address");
    }

    public String getDescription() {
        return getString("description");
    }

    public String getEmail() {
        return getString("email");
    }

    public String getName() {
        return getString("name");
    }

    public ParseGeoPoint getLocation() {
        return getParseGeoPoint("location");
    }

    public String getPhoneNumber() {
        return getString("phoneNumber");
    }

    public String getType() {
        return getString("type");
    }

    public Date getDate() {
        return getDate("date");
    }

    /**
     * The position of this marker.
     */
    @Override
    public LatLng getPosition() {
        // Requires a stored location, since the latitude and longitude are read from the point
        // without a null check.
        ParseGeoPoint point = getLocation();
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * The title of this marker.
     */
    @Override
    public String getTitle() {
        return getName();
    }

    /**
     * The description of this marker.
     */
    @Override
    public String getSnippet() {
        return getDescription();
    }
}
