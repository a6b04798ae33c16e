/*
 * Second intro step. Back leaves through the standard back handling, and Next picks the third step
 * from the build-time CLIENT_TYPE: CMD clients get IntroCMDActivity3 and every other client type
 * gets IntroActivity3. Both listeners are wired in onCreate after the binding is set.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityIntro2Binding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

class IntroActivity2 : BaseActivity() {

    private lateinit var binding: ActivityIntro2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CrashlyticsLogger.log("Intro 2 create")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro2)

        binding.backButton.setOnClickListener {
            // Goes back through the normal back handling instead of starting the first step again.
            onBackPressed()
        }

        binding.nextButton.setOnClickListener {
            // BuildConfig values are fixed when the app is built, so any one build only ever
            // reaches one of the two third steps.
            if (BuildConfig.CLIENT_TYPE == ClientType.CMD){
                startActivity(IntroCMDActivity3.intent(this@IntroActivity2))
            }
            else {
                startActivity(IntroActivity3.intent(this@IntroActivity2))
            }

        }
    }

    companion object {

        fun intent(context: Context): Intent {
            return Intent(context, IntroActivity2::class.java)
        }
    }

}
