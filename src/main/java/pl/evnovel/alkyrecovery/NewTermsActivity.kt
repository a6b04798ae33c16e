/*
 * Shows NewTermsFragment through the shared fragment host base class. instance builds the plain
 * intent that launches it.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.NewTermsFragment

class NewTermsActivity : BaseActivityForFragment() {
    companion object {
        fun instance(context: Context): Intent {
            return Intent(context, NewTermsActivity::class.java)
        }
    }

    /**
     * Each call builds a new fragment through NewTermsFragment.instance().
     */
    override fun getFragment(): NewTermsFragment = NewTermsFragment.instance()
}
