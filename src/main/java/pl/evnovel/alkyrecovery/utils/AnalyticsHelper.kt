/*
 * Holds the event and parameter names the app reports to Firebase Analytics, plus static helpers
 * that send them. logEvent turns a list of name-value pairs into a Bundle, logs the event to
 * Firebase, then writes the same event and its raw pairs to CrashlyticsLogger as a breadcrumb. The
 * screen and user-id helpers pass straight through to the FirebaseAnalytics instance the caller
 * supplies.
 */
package pl.evnovel.alkyrecovery.utils

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlin.jvm.JvmStatic

class AnalyticsHelper {
  companion object {
    // EVENTS
    const val EVENT_PAYMENT_STARTED = "payment_started"
    const val EVENT_PAYMENT_ERROR = "payment_error"
    const val EVENT_PAYMENT_SUCCESS = "payment_success"
    const val EVENT_PAYMENT_CANCELED = "payment_canceled"
    const val EVENT_PAYMENT_FINISHED = "payment_finished"

    const val EVENT_SELECTED_THERAPY_CHAT = "selected_therapy_chat"
    const val EVENT_SELECTED_THERAPY_VIDEO = "selected_therapy_video"
    const val EVENT_SELECTED_THERAPY_PHONE = "selected_phone_therapy"

    const val EVENT_SELECTED_THERAPY_PHONE_SEND_CALL_REQUEST = "selected_phone_therapy_send_phone_request"
    const val EVENT_SELECTED_THERAPY_PHONE_ERROR = "selected_phone_therapy_error_happened"

    const val EVENT_UNBLOCKED_PERSON = "unblocked_person"
    const val EVENT_EXTRACT_SESSION = "extract_session"

    const val EVENT_ERROR_SESSION_INFO = "error_session_info"

    const val EVENT_CLEAR_HISTORY_AND_LOAD_URL = "clear_history_and_load_url"
    const val EVENT_THERAPY_SELECTED = "therapy_selected"

    const val EVENT_ADD_THERAPY_TO_CALENDAR = "add_therapy_to_calendar"

    const val EVENT_PRIVATE_MESSAGE_SENT = "private_message_sent"
    const val EVENT_PUBLIC_MESSAGE_SENT = "public_message_sent"

    // CALENDAR
    const val EVENT_SELECTING_TYPE_OF_THERAPY_TO_JOIN = "selecting_type_of_therapy_to_join"
    const val EVENT_SHOWING_SPECIALIZATIONS = "showing_specialization"

    const val EVENT_CREATING_CONFIRMED_SESSION = "creating_confirmed_session"

    const val EVENT_CREATING_SESSION_SUCCESS = "session_created"
    const val EVENT_CREATING_SESSION_ERROR_HAVE_RESERVATION_ALREADY = "error_creating_session_has_reservation"
    const val EVENT_CREATING_SESSION_ERROR_THERAPIST_NOT_AVAILABLE = "error_creating_session_therapist_not_available"
    const val EVENT_CREATING_SESSION_ERROR_UNKNOWN = "error_creating_session_unknown_error"

    // HUNGER
    const val EVENT_HUNGER_DATE_CHANGED = "hunger_date_changed"
    const val EVENT_HUNGER_ANSWERED = "hunger_answered"

    const val EVENT_OPEN_SCREEN = "open_screen"
    const val EVENT_CLOSE_SCREEN = "closing_screen"


    // PARAMS
    const val PARAM_CLICK = "click"
    /**
     * Same string as EVENT_CLOSE_SCREEN, so one value serves both as an event name and as a
     * parameter key.
     */
    const val PARAM_CLOSE_SCREEN = "closing_screen"
    const val PARAM_OPEN_SCREEN = "open_screen"

    // CALENDAR
    const val EVENT_CONFIRMATION_BEFORE_PAYMENT = "confirmation_before_payment"
    const val PARAM_SCHEDULING_CONFIRMATION = "scheduling_confirmation"
    const val PARAM_SELECTED_THERAPY = "selected_therapy"
    const val PARAM_SELECTED_SPECIALIZATION = "selected_specialization"
    const val PARAM_SELECTED_THERAPIST = "selected_therapist"
    const val PARAM_SELECTED_DATE = "selected_date"
    const val PARAM_SELECTED_TIME_FROM = "selected_time_from"
    const val PARAM_SELECTED_TIME_TO = "selected_time_to"
    const val EVENT_SHOW_CONFIRMATION_SUCCESS = "show_confirmation_success"
    const val EVENT_SHOW_CONFIRMATION_ERROR = "show_confirmation_error"

    /**
     * Shares its value with EVENT_SHOW_CONFIRMATION_SUCCESS, just as the error pair below shares
     * its value.
     */
    const val PARAM_SHOW_CONFIRMATION_SUCCESS = "show_confirmation_success"

    const val PARAM_SHOW_CONFIRMATION_ERROR = "show_confirmation_error"

    /**
     * params may be empty or null, and both give an empty Bundle; because event comes after the
     * defaulted list, Kotlin callers who skip params must name the event argument.
     */
    @JvmStatic
    fun logEvent(firebaseAnalytics: FirebaseAnalytics, params: List<Pair<String, Any?>>? = emptyList(), event: String) {
      val bundle = Bundle()
      params?.forEach {
        // Pairs whose value is null are skipped, so their key never reaches the Bundle.
        it.second?.also { second ->
          if (second is String) {
            bundle.putString(it.first, second)
          } else if (second is Int) {
            bundle.putInt(it.first, second)
          } else if (second is Float) {
            bundle.putFloat(it.first, second)
          } else if (second is Boolean) {
            bundle.putBoolean(it.first, second)
          } else {
            // A fresh Gson is created for each such value.
            bundle.putString(it.first, Gson().toJson(it.second))
          }
        }
      }

      firebaseAnalytics.logEvent(event, bundle)

      // The breadcrumb uses Pair.toString, so params [("a", 1)] gives "event = x params = (a, 1)";
      // a null list logs an empty params part.
      CrashlyticsLogger.log("event = $event params = ${params?.joinToString() ?: ""}")
    }

    fun setCurrentScreen(activity: Activity, firebaseAnalytics: FirebaseAnalytics, name: String) {
      // Passing null as the class override lets Firebase record the activity's own class.
      firebaseAnalytics.setCurrentScreen(activity, name, null)
    }

    /**
     * A null userId clears the id Firebase attaches to later events.
     */
    fun setUserId(firebaseAnalytics: FirebaseAnalytics, userId: String?) {
      firebaseAnalytics.setUserId(userId)
    }
  }
}
