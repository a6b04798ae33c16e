/*
 * Parse "TherapistData" record that exposes a therapist's profile fields by column name; only the
 * name and surname have setters.
 */
package pl.evnovel.alkyrecovery.api.model.therapist;

import com.parse.ParseClassName;

import java.util.List;

import javax.annotation.Nullable;

import pl.evnovel.alkyrecovery.api.model.BaseUserData;

@ParseClassName("TherapistData")
public class TherapistData extends BaseUserData {

    public TherapistData() {
    }

    public String getAboutMe() {
        return getString("aboutMe");
    }

    public String getActivationStatus() {
        return getString("activationStatus");
    }

    public List<String> getForeignLanguages() {
        return getList("foreignLanguages");
    }

    /**
     * Boxed from getInt's int, so it is never null; an unset count reads as 0.
     */
    public Integer getOpinionsCount() {
        return getInt("opinionsCount");
    }

    /**
     * Returns the stored value without conversion, or null when the "rating" data is not available
     * on this object.
     */
    @Nullable
    public Object getRating() {
        if (isDataAvailable("rating"))
            return get("rating");
        else
            return null;
    }

    public String getSpecialization() {
        return getString("specialization");
    }

    public String getTherapistName() {
        return getString("name");
    }

    public String getTherapistSurname() {
        return getString("surname");
    }

    public boolean isOnboarded() {
        return getBoolean("isOnboarded");
    }

    /**
     * Like setTherapistSurname, this changes only the local object until it is saved.
     */
    public void setTherapistName(String therapistName) {
        put("name", therapistName);
    }

    public void setTherapistSurname(String therapistSurname) {
        put("surname", therapistSurname);
    }
}
