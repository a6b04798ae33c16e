/*
 * Maps the Parse class FormGroups to a read-only model exposing each group's stored order number
 * and name.
 */
package pl.evnovel.alkyrecovery.api.model.forms

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("FormGroups")
class FormGroups : ParseObject() {
    val order: Int by IntParseDelegate()
    val name: String by StringParseDelegate<String> { it }
}
