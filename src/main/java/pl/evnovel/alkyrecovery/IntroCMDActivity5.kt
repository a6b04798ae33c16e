/*
 * Shows the fifth intro screen and wires its three buttons. Back defers to the activity's back
 * handling, start opens registration, and share sends the app link through a system share intent.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityIntro5CmdBinding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.SystemIntents

class IntroCMDActivity5 : BaseActivity() {

    lateinit var binding: ActivityIntro5CmdBinding

    companion object {
        /**
         * Builds a plain launch intent with no extras.
         */
        fun intent(context: Context) = Intent(context, IntroCMDActivity5::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CrashlyticsLogger.log("Intro 5 CMD create")

        // The binding must be assigned before the listeners below, since each one is attached
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro5_cmd)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Registration is stacked on top without finishing this screen, so going back from
        // registration returns here.
        binding.start.setOnClickListener {
            startActivity(
                Intent(this, RegisterActivity::class.java)
            )
        }

        binding.share.setOnClickListener {
            startActivity(SystemIntents.shareText(this, Globals.SHARE_APP_LINK))
        }
    }
}
