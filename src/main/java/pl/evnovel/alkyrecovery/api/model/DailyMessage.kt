/*
 * Parse model for a DailyMessage record that exposes text content, an author name and an optional
 * image file as read-only properties backed by the object's stored fields.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("DailyMessage")
class DailyMessage : ParseObject() {

    val content: String by StringParseDelegate { it }
    val author: String by StringParseDelegate { it }
    val image: ParseFile? by SafeParseDelegate()
}
