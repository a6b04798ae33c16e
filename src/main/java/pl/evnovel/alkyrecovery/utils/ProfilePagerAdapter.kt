/*
 * Supplies the five profile pages to a pager: statistics, badges, challenges, a form page and
 * hospitals, with titles taken from string resources. Fragments are created on request for each
 * position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package pl.evnovel.alkyrecovery.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.fragment.profile.ProfileBadgesFragment
import pl.evnovel.alkyrecovery.fragment.profile.ProfileChallenges
import pl.evnovel.alkyrecovery.fragment.profile.ProfileFormFragment
import pl.evnovel.alkyrecovery.fragment.profile.ProfileHospitalsFragment
import pl.evnovel.alkyrecovery.fragment.profile.ProfileStatisticFragment

class ProfilePagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * getCount is 5, so only positions 0 to 4 are requested. The fallback repeats the hospitals
     * page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ProfileStatisticFragment.instance()
            1 -> ProfileBadgesFragment.instance()
            2 -> ProfileChallenges.instance()
            3 -> ProfileFormFragment.instance()
            4 -> ProfileHospitalsFragment.instance()
            else -> ProfileHospitalsFragment.instance()
        }
    }

    /**
     * Titles map the same positions as getItem, so the two must stay in the same order. As in
     * getItem, any position outside 0 to 4 gets the hospitals title.
     */
    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.general)
            1 -> context.getString(R.string.badges1)
            2 -> context.getString(R.string.challenges)
            3 -> context.getString(R.string.my_therapies)
            4 -> context.getString(R.string.hospitals1)
            else -> context.getString(R.string.hospitals1)
        }
    }

    /**
     * Changing this count requires matching cases in getItem and getPageTitle.
     */
    override fun getCount() = 5
}
