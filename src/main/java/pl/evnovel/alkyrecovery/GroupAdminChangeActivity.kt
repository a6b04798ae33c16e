/*
 * Hosts GroupAdminChangeFragment through BaseActivityForFragment. instance() builds an intent with
 * no extras, so the fragment comes only from GroupAdminChangeFragment.instance().
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.messages.GroupAdminChangeFragment

class GroupAdminChangeActivity : BaseActivityForFragment() {
    companion object {
        fun instance(context: Context) =
                Intent(context, GroupAdminChangeActivity::class.java)
    }

    override fun getFragment(): GroupAdminChangeFragment = GroupAdminChangeFragment.instance()
}
