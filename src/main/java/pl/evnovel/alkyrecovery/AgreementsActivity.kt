package pl.evnovel.alkyrecovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.parse.ParseUser

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import org.koin.android.ext.android.inject

import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger

/**
 * The optional consents given at registration (the same switches as the registration dialog),
 * shown with the current user's values and saved to the user on "save". The CMD build asks for
 * four of them, HH24 for all six.
 */
class AgreementsActivity : BaseActivity() {

    private val userRepository: UserRepository by inject()

    private val disposables = CompositeDisposable()

    private lateinit var user: User

    private lateinit var communication: Switch
    private lateinit var therapyCommunication: Switch
    private lateinit var stats: Switch
    private lateinit var profiling: Switch
    private lateinit var analytics: Switch
    private lateinit var thirdPartyTherapy: Switch
    private lateinit var save: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = resources.getDimensionPixelSize(R.dimen.default_padding)
        val toolbar = Toolbar(this)
        val agreements = LayoutInflater.from(this).inflate(R.layout.agreements, null, false)
        save = Button(this).apply {
            setText(R.string.save)
            setOnClickListener { saveAgreements() }
        }
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(agreements)
            addView(save, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = padding
            })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(ScrollView(this@AgreementsActivity).apply { addView(column) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = "Zgody"
            setDisplayHomeAsUpEnabled(true)
        }

        communication = agreements.findViewById(R.id.communicationAgreement)
        therapyCommunication = agreements.findViewById(R.id.therapyCommunicationAgreement)
        stats = agreements.findViewById(R.id.statsAgreement)
        profiling = agreements.findViewById(R.id.profilingAgreement)
        analytics = agreements.findViewById(R.id.analyticsAgreement)
        thirdPartyTherapy = agreements.findViewById(R.id.thirdPartyTherapyAgreement)

        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            stats.visibility = View.GONE
            thirdPartyTherapy.visibility = View.GONE
        }

        user = User(ParseUser.getCurrentUser())
        communication.isChecked = user.communicationAgreement
        therapyCommunication.isChecked = user.therapyCommunicationAgreement
        stats.isChecked = user.statsAgreement
        profiling.isChecked = user.profilingAgreement
        analytics.isChecked = user.analyticsAgreement
        thirdPartyTherapy.isChecked = user.thirdPartyTherapyAgreement
    }

    private fun saveAgreements() {
        user.communicationAgreement = communication.isChecked
        user.therapyCommunicationAgreement = therapyCommunication.isChecked
        user.profilingAgreement = profiling.isChecked
        user.analyticsAgreement = analytics.isChecked
        // The CMD build does not ask for these two, so their stored values are kept.
        if (BuildConfig.CLIENT_TYPE != ClientType.CMD) {
            user.statsAgreement = stats.isChecked
            user.thirdPartyTherapyAgreement = thirdPartyTherapy.isChecked
        }
        save.isEnabled = false
        showLoadingDialog()
        userRepository.saveUser(user)
            .subscribeBy(
                onError = {
                    CrashlyticsLogger.log(it, "Error while saving agreements")
                    hideLoadingDialog()
                    save.isEnabled = true
                    Toast.makeText(this, R.string.unknownError, Toast.LENGTH_SHORT).show()
                },
                onComplete = {
                    hideLoadingDialog()
                    Toast.makeText(this, R.string.data_saved, Toast.LENGTH_SHORT).show()
                    finish()
                }
            ).addTo(disposables)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
