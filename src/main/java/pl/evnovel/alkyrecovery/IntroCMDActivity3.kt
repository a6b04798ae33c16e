/*
 * Shows one screen of the intro sequence: it logs its creation, binds activity_intro3_cmd, lets
 * the back button go back, and opens IntroCMDActivity4 from the next button.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityIntro3CmdBinding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

class IntroCMDActivity3 : BaseActivity() {

    private lateinit var binding: ActivityIntro3CmdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("Intro 3 CMD create")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro3_cmd)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.nextButton.setOnClickListener {
            startActivity(IntroCMDActivity4.intent(this))
        }
    }

    companion object {
        /**
         * Builds the explicit intent that other screens use to open this one.
         */
        fun intent(context: Context): Intent {
            return Intent(context, IntroCMDActivity3::class.java)
        }
    }
}
