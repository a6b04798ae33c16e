/*
 * Session kinds. SerializedName lets Gson map JSON strings to constants, and each typeName repeats
 * that exact string, so code outside Gson can send or compare the same value.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

import com.google.gson.annotations.SerializedName

enum class SessionType(val typeName: String) {
    @SerializedName("IndividualChat")
    INDIVIDUAL_CHAT("IndividualChat"),
    @SerializedName("IndividualVideo")
    INDIVIDUAL_VIDEO("IndividualVideo"),
    @SerializedName("IndividualAny")
    INDIVIDUAL_ANY("IndividualAny"),
    @SerializedName("IndividualPhone")
    INDIVIDUAL_PHONE("IndividualPhone"),
    @SerializedName("ExpertChat")
    EXPERT_CHAT("ExpertChat"),
    @SerializedName("GroupChat")
    GROUP_CHAT("GroupChat")
}
