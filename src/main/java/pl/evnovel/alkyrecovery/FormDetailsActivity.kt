/*
 * Hosts a FormDialogFragment through BaseActivityForFragment. instance() builds an intent with no
 * extras, so the fragment is created without arguments.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.settings.forms.FormDialogFragment

class FormDetailsActivity : BaseActivityForFragment() {
    companion object {
        @JvmStatic
        fun instance(context: Context)=
            Intent(context, FormDetailsActivity::class.java)
    }

    override fun getFragment() = FormDialogFragment()
}
