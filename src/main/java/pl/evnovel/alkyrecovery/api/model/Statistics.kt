/*
 * Read-only Parse model for the "Statistics" class, exposing a user's sober-day count, current
 * challenge window and badges, plus activity counters and flags, all read from the underlying
 * ParseObject through Parse KTX property delegates.
 */
package pl.evnovel.alkyrecovery.api.model

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ParseRelation
import com.parse.ParseUser
import com.parse.ktx.delegates.BooleanParseDelegate
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.ParseRelationDelegate
import com.parse.ktx.delegates.SafeParseDelegate
import java.util.Date

@ParseClassName("Statistics")
class Statistics: ParseObject() {

    val user: ParseUser? by SafeParseDelegate()
    val soberDays: Int by IntParseDelegate()
    val challengeStartDate: Date? by SafeParseDelegate()
    val challengeEndDate: Date? by SafeParseDelegate()
    val challenge: Challenge? by SafeParseDelegate()
    /**
     * A relation, not a list: the badges are loaded by querying this relation.
     */
    val challengeBadges: ParseRelation<Badge> by ParseRelationDelegate()

    /**
     * These counters and flags have no declared type; IntParseDelegate makes them Int and
     * BooleanParseDelegate makes them Boolean.
     */
    val dailyMorningSurveysAnswered by IntParseDelegate()
    val dailyEveningSurveyAnswered by IntParseDelegate()
    val hungerFilledDaysInRow by IntParseDelegate()
    val feelingsFilledDaysInRow by IntParseDelegate()
    val messageSent by BooleanParseDelegate()
    val groupCreated by BooleanParseDelegate()
    val biggestGroupSize by IntParseDelegate()
    val formsFilledCount by IntParseDelegate()

}
