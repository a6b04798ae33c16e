/*
 * Reads a Parse "FeelingsDiaryAdditionalDictionary" row holding a name and a pointer to a
 * FeelingsDiaryEmotionDictionary entry.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("FeelingsDiaryAdditionalDictionary")
class FeelingsDiaryAdditionalDictionary: ParseObject() {
    val name by StringParseDelegate {it}
    /**
     * Nullable pointer, so callers must handle a missing emotion.
     */
    val emotion by SafeParseDelegate<FeelingsDiaryEmotionDictionary>()
}
