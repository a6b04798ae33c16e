/*
 * First intro screen. It logs its creation, binds its layout and offers two ways on: the start
 * button opens the second intro step and the login button opens the login screen.
 */
package pl.evnovel.alkyrecovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityIntro1Binding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

class IntroActivity1 : BaseActivity() {

    private lateinit var binding: ActivityIntro1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is logged before the layout is set, so the entry comes before anything that fails
        // during inflation.
        CrashlyticsLogger.log("Intro 1 create")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro1)

        binding.startButton.setOnClickListener {
            startActivity(IntroActivity2.intent(this@IntroActivity1))
        }

        binding.login.setOnClickListener {
            startActivity(LoginActivity.intent(this@IntroActivity1))
        }
    }

    companion object{
        /**
         * JvmStatic lets Java callers write IntroActivity1.intent without going through Companion.
         */
        @JvmStatic
        fun intent(context: Context): Intent {
            return Intent(context, IntroActivity1::class.java)
        }
    }
}
