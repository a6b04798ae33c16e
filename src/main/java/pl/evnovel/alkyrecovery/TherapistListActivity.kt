/*
 * Gives its BaseActivityForFragment base a TherapistListFragment built with false, and exposes a
 * plain intent with no flags that opens this screen.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.therapistlist.TherapistListFragment

class TherapistListActivity : BaseActivityForFragment() {

    override fun getFragment() = TherapistListFragment.instance(false)

    companion object {

        @JvmStatic
        fun instance(context: Context): Intent {
            return Intent(context, TherapistListActivity::class.java)
        }

    }

}
