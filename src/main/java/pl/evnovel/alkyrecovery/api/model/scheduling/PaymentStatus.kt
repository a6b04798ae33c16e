/*
 * Payment states; Gson maps the capitalized JSON strings to each constant.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

import com.google.gson.annotations.SerializedName

enum class PaymentStatus {
    @SerializedName("Pending")
    PENDING,
    @SerializedName("Succeeded")
    SUCCEEDED,
    @SerializedName("Failed")
    FAILED
}
