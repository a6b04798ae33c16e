/*
 * Wraps a Parse "Challenge" record holding its name, type, optional description, length in days
 * and priority, plus a relation to the Badge records tied to it.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.ParseRelationDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("Challenge")
class Challenge : ParseObject() {

    val name by StringParseDelegate<String> { it }
    val type by StringParseDelegate<String> { it }
    val description by StringParseDelegate<String?> { it }
    val badges by ParseRelationDelegate<Badge>()
    val durationInDays by IntParseDelegate()
    val priority by IntParseDelegate()
}
