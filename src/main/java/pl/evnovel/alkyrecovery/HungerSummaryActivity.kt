/*
 * Activity whose only code of its own returns a new hunger summary fragment from getFragment.
 */
package pl.evnovel.alkyrecovery

import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.hunger.HungerSummaryFragment

class HungerSummaryActivity : BaseActivityForFragment() {

    override fun getFragment() = HungerSummaryFragment.instance()

}
