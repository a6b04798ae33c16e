/*
 * Shows the settings screen by putting SettingsListFragment into the shared fragment-container
 * layout.
 */
package pl.evnovel.alkyrecovery

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityFragmentContainerBinding
import pl.evnovel.alkyrecovery.fragment.settings.SettingsListFragment
import pl.evnovel.alkyrecovery.utils.transaction

class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityFragmentContainerBinding>(this, R.layout.activity_fragment_container)
        // The fragment is added only on first creation, because a recreated activity gets it back
        // from the fragment manager. Adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.transaction {
                add(R.id.container, SettingsListFragment(), "SettingsListFragment")
            }
        }
    }
}
