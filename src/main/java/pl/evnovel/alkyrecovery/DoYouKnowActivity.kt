/*
 * Hosts DoYouKnowFragment in the shared fragment-container layout. It extends BaseActivity
 * directly, so it sets its own content view through data binding before adding the fragment.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityFragmentContainerBinding
import pl.evnovel.alkyrecovery.fragment.do_you_know.DoYouKnowFragment
import pl.evnovel.alkyrecovery.utils.transaction

class DoYouKnowActivity : BaseActivity() {
    companion object {
        fun intent(context: Context) = Intent(context, DoYouKnowActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content view first so that R.id.container exists when the fragment transaction
        // runs.
        val binding = DataBindingUtil.setContentView<ActivityFragmentContainerBinding>(
            this,
            R.layout.activity_fragment_container
        )

        // Adds the fragment only on first creation, since after a recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.transaction {
                add(R.id.container, DoYouKnowFragment())
            }
        }
    }
}
