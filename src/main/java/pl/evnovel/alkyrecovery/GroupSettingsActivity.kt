/*
 * Shows the settings screen for one dialog. The dialog id is put into the launch intent by
 * instance and read back in getFragment. showChangeAdminFragment swaps in the admin-change screen
 * and records it on the back stack, so Back returns to the settings.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.messages.DialogSettingsFragment
import pl.evnovel.alkyrecovery.fragment.messages.GroupAdminChangeFragment
import pl.evnovel.alkyrecovery.utils.transaction

class GroupSettingsActivity : BaseActivityForFragment() {

    override fun getFragment(): DialogSettingsFragment {
        // A missing intent or extra falls back to an empty id instead of failing here.
        val dialogId = intent?.getStringExtra(EXTRA_DIALOG_ID) ?: ""
        return DialogSettingsFragment.instance(dialogId)
    }

    fun showChangeAdminFragment() {
        supportFragmentManager.transaction {
            replace(R.id.container, GroupAdminChangeFragment.instance())
            // The back-stack entry has no name, so it is only removed by going back, never looked
            // up by name.
            addToBackStack(null)
        }
    }

    companion object {
        private const val EXTRA_DIALOG_ID = "EXTRA_DIALOG_ID"

        const val REQUEST_CODE = 564

        fun instance(context: Context, dialogId: String): Intent {
            return Intent(context, GroupSettingsActivity::class.java).apply {
                putExtra(EXTRA_DIALOG_ID, dialogId)
            }
        }
    }

}
