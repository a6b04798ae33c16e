/*
 * Groups the string and drawable resource IDs that one questionnaire page shows: intro texts, an
 * image and two end labels.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class QuestionnaireQuestion(
    @StringRes val introLabel: Int,
    @StringRes val secondaryIntroLabel: Int,
    @DrawableRes val image: Int,
    @StringRes val leftLabel: Int,
    @StringRes val rightLabel: Int
)
