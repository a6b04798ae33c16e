/*
 * Parse object stored under the "Specialization" class, exposing read-only name and shopUrl
 * strings through StringParseDelegate with an identity transform.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("Specialization")
class Specialization : ParseObject() {
    val name: String by StringParseDelegate { it }
    val shopUrl: String by StringParseDelegate { it }
}
