/*
 * Reads a Parse "FeelingsDiaryEmotionDictionary" row holding a name and an optional image file.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("FeelingsDiaryEmotionDictionary")
class FeelingsDiaryEmotionDictionary: ParseObject() {
    val name by StringParseDelegate {it}
    /**
     * Nullable file reference, so callers must handle a missing image.
     */
    val image by SafeParseDelegate<ParseFile>()
}
