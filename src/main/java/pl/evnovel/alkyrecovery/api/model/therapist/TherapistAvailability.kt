/*
 * Parse object of the TherapistAvailability class, exposing a therapist's named time window, with
 * an optional type and dialog id, as read-only delegated properties.
 */
package pl.evnovel.alkyrecovery.api.model.therapist

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseUser
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.nullableStringAttribute
import com.parse.ktx.delegates.stringAttribute
import java.util.Date

@ParseClassName("TherapistAvailability")
class TherapistAvailability : ParseObject() {

    val therapist: ParseUser? by SafeParseDelegate()
    /**
     * Only name uses a non-null delegate; every other field may be null.
     */
    val name: String by stringAttribute()
    val startDate: Date? by SafeParseDelegate()
    val endDate: Date? by SafeParseDelegate()
    val type: String? by nullableStringAttribute()
    val dialogId: String? by nullableStringAttribute()
}
