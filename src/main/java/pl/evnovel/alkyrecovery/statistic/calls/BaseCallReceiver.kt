package pl.evnovel.alkyrecovery.statistic.calls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import java.util.Date

/**
 * Turns phone-state broadcasts into call start, end and missed callbacks for subclasses. The state
 * lives in the companion, so every instance and subclass shares one call history.
 */
abstract class BaseCallReceiver : BroadcastReceiver() {

    companion object {
        //The receiver will be recreated whenever android feels like it.  We need a static variable to remember data between instantiations

        private var lastCallState = TelephonyManager.CALL_STATE_IDLE
        private var callStartTime: Date? = null
        private var incomingCall = false
    }

    abstract fun onIncomingCallStarted(start: Date)

    abstract fun onOutgoingCallStarted(start: Date)

    abstract fun onIncomingCallEnded(start: Date?, end: Date)

    abstract fun onOutgoingCallEnded(start: Date?, end: Date)

    abstract fun onMissedCall(start: Date?)

    //Deals with actual events
    fun onCallStateChanged(state: Int) {
        // Repeated broadcasts with the same state are dropped, so a second RINGING does not reset
        // callStartTime.
        if (lastCallState == state) {
            return  //No change, debounce extras
        }

        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                incomingCall = true
                Date().also {
                    callStartTime = it
                    onIncomingCallStarted(it)
                }
            }

            TelephonyManager.CALL_STATE_OFFHOOK ->
                //Transition of ringing->offhook are pickups of incoming calls.  Nothing done on them
                if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                    // OFFHOOK reached from IDLE means a call we placed, so the start time is taken
                    // here instead of at ringing.
                    incomingCall = false
                    Date().also {
                        callStartTime = it
                        onOutgoingCallStarted(it)
                    }
                }

            TelephonyManager.CALL_STATE_IDLE ->
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
                    //Ring but no pickup-  a miss
                    onMissedCall(callStartTime)
                } else if (incomingCall) {
                    // OFFHOOK after RINGING does not reset callStartTime, so an answered call's
                    // start is when it began ringing. Example: RINGING at t1, OFFHOOK, IDLE at t2
                    // gives onIncomingCallEnded(t1, t2).
                    onIncomingCallEnded(callStartTime, Date())
                } else {
                    onOutgoingCallEnded(callStartTime, Date())
                }
        }
        // Updated only after dispatch, so the branches above compare against the previous state.
        lastCallState = state
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            if (intent.action == "android.intent.action.NEW_OUTGOING_CALL") {
                //Outgoing call
                val outgoingNumber = extras.getString("android.intent.extra.PHONE_NUMBER")

            } else {
                //Incoming call
                val stateStr = extras.getString(TelephonyManager.EXTRA_STATE)
                // A missing or unknown state string leaves 0, the value of CALL_STATE_IDLE, so it
                // is handled as the end of a call.
                var state = 0
                when {
                    stateStr == TelephonyManager.EXTRA_STATE_IDLE -> state = TelephonyManager.CALL_STATE_IDLE
                    stateStr == TelephonyManager.EXTRA_STATE_OFFHOOK -> state = TelephonyManager.CALL_STATE_OFFHOOK
                    stateStr == TelephonyManager.EXTRA_STATE_RINGING -> {
                        state = TelephonyManager.CALL_STATE_RINGING
                    }
                }
                onCallStateChanged(state)
            }
        }
    }
}
