/*
 * Hosts SoberDataFragment in the shared fragment-container layout and supplies an intent that
 * opens this screen as the root of a fresh task.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityFragmentContainerBinding
import pl.evnovel.alkyrecovery.fragment.SoberDataFragment
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.transaction

class SoberDataActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("SSober data activity create")
        val binding: ActivityFragmentContainerBinding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container)
        // Adding only when there is no saved state keeps the fragment that the fragment manager
        // restores after recreation, instead of placing a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.transaction {
                add(R.id.container, SoberDataFragment())
            }
        }
    }

    companion object {
        /**
         * CLEAR_TASK together with NEW_TASK empties the target task before this activity starts,
         * so no earlier activities remain behind it.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent =
            Intent(context, SoberDataActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
