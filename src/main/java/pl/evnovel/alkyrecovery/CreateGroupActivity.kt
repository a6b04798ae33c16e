/*
 * Runs group creation in one of two modes taken from EXTRA_MODE. In MODE_GROUP_CREATING, step 1 is
 * shown first and openStep2 pushes step 2 onto the back stack. In MODE_ADDING_USERS, openStep2
 * returns the chosen users' objectIds to the caller as an OK result and closes the activity.
 */
package pl.evnovel.alkyrecovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.BaseActivityForFragment
import pl.evnovel.alkyrecovery.fragment.messages.GroupCreatingStep1Fragment
import pl.evnovel.alkyrecovery.fragment.messages.GroupCreatingStep2Fragment
import pl.evnovel.alkyrecovery.utils.transaction

class CreateGroupActivity : BaseActivityForFragment() {
    companion object {
        const val EXTRA_DIALOG = "EXTRA_DIALOG"
        const val EXTRA_USERS = "EXTRA_USERS"
        const val EXTRA_MODE = "EXTRA_MODE"
        const val MODE_GROUP_CREATING = 0
        const val MODE_ADDING_USERS = 1
        const val REQUEST_CODE = 560
        fun instance(context: Context, mode: Int = MODE_GROUP_CREATING) =
            Intent(
                context,
                CreateGroupActivity::class.java
            ).putExtra(
                EXTRA_MODE,
                mode
            )
    }

    /**
     * Holds 0 until onCreate reads the extra; 0 equals MODE_GROUP_CREATING, which is also the
     * default when EXTRA_MODE is absent.
     */
    var mode: Int = 0
    override fun getFragment(): GroupCreatingStep1Fragment =
        GroupCreatingStep1Fragment.instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = intent.getIntExtra(EXTRA_MODE, MODE_GROUP_CREATING)
    }

    /**
     * Any mode other than MODE_GROUP_CREATING takes the result branch, where users is ignored in
     * creating mode. A null list gives an empty ArrayList, and users without a parseUser or
     * objectId are dropped; for example, three users with one lacking parseUser yield two ids.
     */
    fun openStep2(users: List<User>? = null) {
        when (mode) {
            MODE_GROUP_CREATING -> supportFragmentManager.transaction {
                replace(
                    R.id.container,
                    GroupCreatingStep2Fragment.instance()
                )
                // Back from step 2 returns to step 1 instead of leaving the activity.
                addToBackStack(null)
            }
            else -> setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    EXTRA_USERS,
                    ArrayList(users?.mapNotNull { it.parseUser?.objectId }.orEmpty())
                )
            ).also { finish() }

        }
    }
}
