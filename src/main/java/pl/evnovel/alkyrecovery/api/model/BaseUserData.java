/*
 * Wraps a Parse object holding a user's profile fields and notification permissions. Plain getters
 * read keys directly, while the gender and avatar getters first check isDataAvailable, so an
 * unloaded object yields null or an empty URL. Each permission is kept twice: the setter writes an
 * app_settings shared-preferences flag and the Parse field, and the getter falls back to that flag
 * when the field is not loaded. Setters change only the local object; nothing here saves it.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseFile;
import com.parse.ParseObject;

import pl.evnovel.alkyrecovery.AlkoApplication;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

public class BaseUserData extends ParseObject {
    /**
     * Instance constant, not static, used as the Parse key by isGenderSet, setGender and
     * getGender.
     */
    public final String GENDER = "gender";


    public String getTown() {
        return getString("town");
    }

    public void setTown(String newTown) {
        put("town", newTown);
    }

    public String getDescription() {
        return getString("description");
    }

    public void setDescription(String newDescription) {
        put("description", newDescription);
    }

    @SuppressWarnings("unused")
    public int getFeeling() {
        // A user with no stored feeling reads as 0.
        if (has("feeling"))
            return getInt("feeling");
        else
            return 0;
    }

    public void setFeeling(int feeling) {
        put("feeling", feeling);
    }

    /**
     * Returns a boxed Boolean that is true only when gender is loaded and non-null, so an unloaded
     * object reads as unset.
     */
    public Boolean isGenderSet() {
        return (isDataAvailable(GENDER) && getString(GENDER) != null);
    }

    public void setGender(String gender) {
        put(GENDER, gender);
    }

    public String getGender() {
        // If gender is not loaded, the result is null rather than a read of the key.
        return (isDataAvailable(GENDER)) ? getString(GENDER) : null;
    }

    public String getOwnAvatarUrl() {
        // Three cases all end in an empty string: the field is not loaded, it holds no file, or
        // reading it throws (which is also reported to CrashlyticsLogger). Callers should treat an
        // empty string as no custom avatar.
        try {
            if (isDataAvailable("ownAvatar")) {
                ParseFile file = getParseFile("ownAvatar");
                return file != null ? file.getUrl() : "";
            } else {
                return "";
            }
        } catch (Exception e) {
            CrashlyticsLogger.log(e, "Base user data error on getting avatar");
            return "";
        }
    }

    public void setCustomAvatar(ParseFile file) {
        put("ownAvatar", file);
    }

    public boolean getEmailPermissionJournal() {
        // When the Parse field is not loaded, the cached preference is used, and it defaults to
        // true, so a permission counts as granted until the user turns it off. The other three
        // permission getters follow the same pattern with their own keys.
        if (isDataAvailable("emailPermissionJournal")) {
            return getBoolean("emailPermissionJournal");
        } else {
            return AlkoApplication.getSharedPreferences("app_settings").getBoolean("journalEmailEnabled", true);
        }
    }

    public void setEmailPermissionJournal(boolean enabled) {
        // The local flag is written before the Parse field, so the fallback matches the new value
        // before any save. apply() stores the preference asynchronously.
        AlkoApplication.getSharedPreferences("app_settings").edit().putBoolean("journalEmailEnabled", enabled).apply();
        put("emailPermissionJournal", enabled);
    }

    public boolean getPushPermissionJournal() {
        if (isDataAvailable("pushPermissionJournal")) {
            return getBoolean("pushPermissionJournal");
        } else {
            return AlkoApplication.getSharedPreferences("app_settings").getBoolean("journalPushEnabled", true);
        }
    }

    public void setPushPermissionJournal(boolean enabled) {
        AlkoApplication.getSharedPreferences("app_settings").edit().putBoolean("journalPushEnabled", enabled).apply();
        put("pushPermissionJournal", enabled);
    }

    public boolean getPushPermissionMessages() {
        if (isDataAvailable("pushPermissionMessages")) {
            return getBoolean("pushPermissionMessages");
        } else {
            return AlkoApplication.getSharedPreferences("app_settings").getBoolean("pushMessagesEnabled", true);
        }
    }

    public void setPushPermissionMessages(boolean enabled) {
        AlkoApplication.getSharedPreferences("app_settings").edit().putBoolean("pushMessagesEnabled", enabled).apply();
        put("pushPermissionMessages", enabled);
    }

    public boolean getEmailPermissionSummary() {
        if (isDataAvailable("emailPermissionSummary")) {
            return getBoolean("emailPermissionSummary");
        } else {
            return AlkoApplication.getSharedPreferences("app_settings").getBoolean("summaryEmailEnabled", true);
        }
    }

    public void setEmailPermissionSummary( boolean enabled) {
        AlkoApplication.getSharedPreferences("app_settings").edit().putBoolean("summaryEmailEnabled", enabled).apply();
        put("emailPermissionSummary", enabled);
    }

    public boolean getPushPermissionSummary() {
        if (isDataAvailable("pushPermissionSummary")) {
            return getBoolean("pushPermissionSummary");
        } else {
            return AlkoApplication.getSharedPreferences("app_settings").getBoolean("summaryPushEnabled", true);
        }
    }

    public void setPushPermissionSummary(boolean enabled) {
        AlkoApplication.getSharedPreferences("app_settings").edit().putBoolean("summaryPushEnabled", enabled).apply();
        put("pushPermissionSummary", enabled);
    }

    /**
     * The Java name differs from the Parse key sidlyImei, and no availability check is made.
     */
    public String getImei() {
        return getString("sidlyImei");
    }

    public void setImei(String imei) {
        put("sidlyImei", imei);
    }
}
