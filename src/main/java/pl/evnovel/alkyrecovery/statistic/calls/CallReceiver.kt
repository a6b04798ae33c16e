/*
 * Turns call starts, ends and misses detected by the base receiver into text entries passed to
 * PassiveDataPreferences.addPhoneCall, only while passiveStatisticCallLogGranted is true at that
 * event. Each entry holds a bracketed type and epoch-millisecond times, followed by a comma.
 */
package pl.evnovel.alkyrecovery.statistic.calls

import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences

class CallReceiver : BaseCallReceiver(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so it must be registered before the first call
     * event arrives.
     */
    private val passiveDataPreferences: PassiveDataPreferences by inject()

    override fun onIncomingCallStarted(start: Date) {
        if (passiveDataPreferences.passiveStatisticCallLogGranted) {
            passiveDataPreferences.addPhoneCall("[type=incoming;started=${start.time}],")
        }
    }

    override fun onOutgoingCallStarted(start: Date) {
        if (passiveDataPreferences.passiveStatisticCallLogGranted) {
            passiveDataPreferences.addPhoneCall("[type=outgoing;started=${start.time}],")
        }
    }

    override fun onIncomingCallEnded(start: Date?, end: Date) {
        if (passiveDataPreferences.passiveStatisticCallLogGranted) {
            // A null start is written as the text null here and in the missed entry, while the
            // outgoing end entry writes nothing in its place.
            passiveDataPreferences.addPhoneCall("[type=incomingEnd;started=${start?.time};ended=${end.time}],")
        }
    }

    override fun onOutgoingCallEnded(start: Date?, end: Date) {
        if (passiveDataPreferences.passiveStatisticCallLogGranted) {
            passiveDataPreferences.addPhoneCall("[type=outgoingEnd;started=${start?.time ?: ""};ended=${end.time}],")
        }
    }

    override fun onMissedCall(start: Date?) {
        if (passiveDataPreferences.passiveStatisticCallLogGranted) {
            passiveDataPreferences.addPhoneCall("[type=missed;started=${start?.time}],")
        }
    }

}
