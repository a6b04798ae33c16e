/*
 * Supplies two profile pages: the profile form at position 0 and the hospitals list at position 1,
 * with titles from string resources. Positions outside 0 and 1 fall back to the hospitals fragment
 * for content and to the profile title. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * fragment of the shown page reaches the resumed state.
 */
package pl.evnovel.alkyrecovery.utils

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.profile.ProfileFormFragment
import pl.evnovel.alkyrecovery.fragment.profile.ProfileHospitalsFragment

class CMDProfilePagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): BaseFragment {
        return when (position) {
            0 -> ProfileFormFragment.instance()
            1 -> ProfileHospitalsFragment.instance()
            else -> ProfileHospitalsFragment.instance()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.cmd_patient_profile)
            1 -> context.getString(R.string.cmd_our_hospitals)
            else -> context.getString(R.string.cmd_patient_profile)
        }
    }
}
