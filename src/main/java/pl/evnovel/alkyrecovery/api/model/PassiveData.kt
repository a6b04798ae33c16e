/*
 * Parse object that records one sample of passive phone data for a user: user id and name, screen
 * state, phone and touch event lists, steps and coordinates. Each setter writes under its field
 * constant and replaces a null argument with an empty string, an empty list or zero, so values set
 * this way are never null.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseObject

@ParseClassName("PassiveData") class PassiveData : ParseObject() {
    companion object {
        const val FIELD_USER_ID = "userId"
        const val FIELD_USER_NAME = "userName"
        const val FIELD_SCREEN_STATE = "screenState"
        const val FIELD_PHONE_EVENTS = "phoneEvents"
        const val FIELD_TOUCH_EVENTS = "touchEvents"
        const val FIELD_STEPS = "steps"
        const val FIELD_LOCALIZATION = "coordinates"
    }

    fun setUserId(id: String?) {
        put(FIELD_USER_ID, id ?: "")
    }

    fun setUserName(name: String?) {
        put(FIELD_USER_NAME, name ?: "")
    }

    fun setScreenState(isScreenOn: Boolean) {
        put(FIELD_SCREEN_STATE, isScreenOn)
    }

    fun setPhoneEvents(events: List<String?>?) {
        put(FIELD_PHONE_EVENTS, events ?: ArrayList<String?>())
    }

    fun setTouchEvents(events: List<String?>?) {
        put(FIELD_TOUCH_EVENTS, events ?: ArrayList<String?>())
    }

    @SuppressWarnings("unused") fun setSteps(steps: Int?) {
        put(FIELD_STEPS, steps ?: 0)
    }

    fun setLocalization(coordinates: String?) {
        put(FIELD_LOCALIZATION, coordinates ?: "")
    }
}
