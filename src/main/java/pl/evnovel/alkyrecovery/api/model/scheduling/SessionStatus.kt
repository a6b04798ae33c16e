/*
 * Session statuses. Gson maps JSON strings to constants through SerializedName, and statusName
 * carries the same string for code that needs it directly. PENDING corresponds to
 * "PaymentsPending".
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

import com.google.gson.annotations.SerializedName

enum class SessionStatus(val statusName: String) {
    @SerializedName("Proposed")
    PROPOSED("Proposed"),
    @SerializedName("Accepted")
    ACCEPTED("Accepted"),
    @SerializedName("NotPaid")
    NOT_PAID("NotPaid"),
    @SerializedName("Ended")
    ENDED("Ended"),
    @SerializedName("Cancelled")
    CANCELLED("Cancelled"),
    @SerializedName("PaymentsPending")
    PENDING("PaymentsPending")
}
