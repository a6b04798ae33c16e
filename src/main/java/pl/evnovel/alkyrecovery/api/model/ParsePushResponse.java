package pl.evnovel.alkyrecovery.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Parse push payload with the alert field.
 */
public class ParsePushResponse {
    /**
     * Gson fills this from the push payload's "alert" key.
     */
    @SerializedName("alert")
    public String alert;

    public ParsePushResponse() {
    }

    public String getAlert() {
        return alert;
    }
}
