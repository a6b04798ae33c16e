/*
 * Gson model for a push payload, holding the "pushType" and "alert" JSON strings; Gson leaves
 * either one null when its key is absent.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.google.gson.annotations.SerializedName;

public class PushResponse {

    @SerializedName("pushType")
    public String pushType;

    @SerializedName("alert")
    public String alert;

    public String getAlert() {
        return alert;
    }

    public String getPushType() {
        return pushType;
    }
}
