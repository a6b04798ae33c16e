/*
 * Holds the situation records that diary entries point to, each read-only with a name and an
 * optional image file.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("FeelingsDiarySituationDictionary")
class FeelingsDiarySituationDictionary : ParseObject() {
    val name: String by StringParseDelegate { it }

    val image : ParseFile? by SafeParseDelegate()

}
