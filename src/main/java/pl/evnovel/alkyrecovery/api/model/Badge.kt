/*
 * Wraps a Parse "Badges" record whose fields hold its image, texts, colour and the counts that
 * earn it: sober days, diary streaks and totals, and messages. The stored action string stays
 * private and is read only through actionTypeEnum, which getActionTypeName then turns into a
 * localized label.
 */
package pl.evnovel.alkyrecovery.api.model

import android.content.Context
import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import pl.evnovel.alkyrecovery.R

@ParseClassName("Badges")
class Badge : ParseObject() {
    val image by SafeParseDelegate<ParseFile>()
    val name by StringParseDelegate<String?> { it }
    val description by StringParseDelegate<String?> { it }
    val earnedDescription by StringParseDelegate<String?> { it }
    val soberDays by IntParseDelegate()
    val hungerDiaryInRow by IntParseDelegate()
    val hungerDiaryTotal by IntParseDelegate()
    val feelingsDiaryInRow by IntParseDelegate()
    val feelingsDiaryTotal by IntParseDelegate()
    val messages by IntParseDelegate()
    val bgColor by StringParseDelegate<String?> { it }
    private val actionType by StringParseDelegate<String?> { it }

    /**
     * Compares the raw string with each ActionType.parseType, and a missing or unknown value gives
     * null.
     */
    val actionTypeEnum get() = when (actionType) {
        ActionType.GROUP_CREATION.parseType -> ActionType.GROUP_CREATION
        ActionType.PROFILE_EDIT.parseType -> ActionType.PROFILE_EDIT
        ActionType.SHARE_STATS.parseType -> ActionType.SHARE_STATS
        ActionType.NEW_USER.parseType -> ActionType.NEW_USER
        else -> null
    }

    /**
     * NEW_USER and null both fall to the else branch, so a badge whose action is "new_user" gets
     * an empty label.
     */
    fun getActionTypeName(context: Context) = when (actionTypeEnum) {
        ActionType.GROUP_CREATION -> context.getString(R.string.create_group)
        ActionType.PROFILE_EDIT -> context.getString(R.string.fill_profile)
        ActionType.SHARE_STATS -> context.getString(R.string.share_stats)
        else -> ""
    }
}
