/*
 * Third intro step with three choices. Help for oneself goes on to IntroActivity4, help for
 * someone else opens the knowledge base with the flag set to true, and the therapist button opens
 * a web page. The layout is bound in onCreate before the listeners are attached, because the
 * listeners reach their buttons through binding.
 */
package pl.evnovel.alkyrecovery

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityIntro3Binding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.SystemIntents

class IntroActivity3 : BaseActivity() {

    private lateinit var binding: ActivityIntro3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("Intro 3 create")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro3)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.helpForMyselfButton.setOnClickListener {
            startActivity(IntroActivity4.intent(this))
        }

        binding.helpForSomeoneButton.setOnClickListener {
            startActivity(KnowledgeBaseActivity.intent(this, true))
        }

        binding.wantToHelpTherapistButton.setOnClickListener {
            openUrl("https://app.example/panel-terapeuty/")
        }
    }

    fun openUrl(url: String) {
        try {
            startActivity(SystemIntents.webBrowser(this, url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {

        fun intent(context: Context): Intent {
            return Intent(context, IntroActivity3::class.java)
        }
    }

}
