/*
 * Shows a screen whose button hands the app's share link to a text-sharing intent from
 * SystemIntents. A toolbar menu item closes the screen.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.databinding.ActivityShareAppBinding
import pl.evnovel.alkyrecovery.utils.SystemIntents

class ShareAppActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun intent(context: Context) = Intent(context, ShareAppActivity::class.java)
    }

    private fun shareApp() {
        startActivity(SystemIntents.shareText(this, Globals.SHARE_APP_LINK))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityShareAppBinding>(this, R.layout.activity_share_app)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        // The empty title keeps the toolbar from showing the default activity label.
        supportActionBar?.title = ""

        binding.share.setOnClickListener { shareApp() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_close, menu)
        // Returning true makes the inflated close menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item finishes only this activity. Any other item goes to the default handling.
        return when (item.itemId) {
            R.id.action_close -> {
                finish()
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }
}
