/*
 * Shows one conversation, identified by a dialog id, under a visible toolbar that carries its
 * title. instance() writes both extras. onCreate reads the title and getFragment reads the id.
 * Pressing up finishes the activity, and setToolbarTitle lets code change the title later.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.messaging.DialogFragment

class DialogActivity : BaseActivityForFragment() {
    companion object {
        const val EXTRA_DIALOG_ID          = "EXTRA_DIALOG_ID"
        const val EXTRA_DIALOG_TITLE       = "EXTRA_DIALOG_TITLE"

        @JvmStatic
        fun instance(context: Context, dialogId: String, title: String?) =
                Intent(context, DialogActivity::class.java)
                        .putExtra(EXTRA_DIALOG_ID, dialogId)
                        .putExtra(EXTRA_DIALOG_TITLE, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.visibility = View.VISIBLE
        setSupportActionBar(binding.toolbar)
        // supportActionBar can be null, which is why each call is a safe call; a missing title
        // extra sets the title to null.
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.title = intent.getStringExtra(EXTRA_DIALOG_TITLE)
        }
    }

    /**
     * getStringExtra returns null when no id was passed, and that null goes straight to
     * DialogFragment.instance.
     */
    override fun getFragment(): BaseFragment =
            DialogFragment.instance(intent.getStringExtra(EXTRA_DIALOG_ID))

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate simply finishes this activity and does not navigate
            // to a parent screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does nothing when there is no action bar.
     */
    fun setToolbarTitle(title: String?) {
        with(supportActionBar) {
            this?.title = title
        }
    }
}
