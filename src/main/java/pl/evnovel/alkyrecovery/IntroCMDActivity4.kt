/*
 * Shows the next screen of the intro sequence: it logs its creation, binds activity_intro4_cmd,
 * lets the back button go back, and opens IntroCMDActivity5 from the next button.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityIntro4CmdBinding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

class IntroCMDActivity4 : BaseActivity() {

    private lateinit var binding: ActivityIntro4CmdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("Intro 4 CMD create")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro4_cmd)
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.nextButton.setOnClickListener {
            startActivity(IntroCMDActivity5.intent(this))
        }
    }

    companion object {
        /**
         * Builds the explicit intent that IntroCMDActivity3 uses to open this screen.
         */
        fun intent(context: Context): Intent {
            return Intent(context, IntroCMDActivity4::class.java)
        }
    }
}
