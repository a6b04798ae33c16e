package pl.evnovel.alkyrecovery

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

import pl.evnovel.alkyrecovery.base.BaseActivity

/**
 * Open-source libraries the app is built with and their licences. Uses the toolbar-and-text
 * layout of the wiki detail page.
 */
class LicensesActivity : BaseActivity() {

    companion object {
        /**
         * Library name, author and licence, in the order shown.
         */
        private val LIBRARIES = listOf(
            Triple("Android Jetpack (AndroidX), Material Components", "Google", "Apache License 2.0"),
            Triple("Parse Android SDK, Bolts", "Parse, Meta", "BSD License"),
            Triple("Koin", "Arnaud Giuliani i współtwórcy", "Apache License 2.0"),
            Triple("RxJava, RxAndroid, RxKotlin", "ReactiveX", "Apache License 2.0"),
            Triple("Retrofit, OkHttp, Okio, Otto, Seismic", "Square", "Apache License 2.0"),
            Triple("Gson", "Google", "Apache License 2.0"),
            Triple("Glide", "Google, Sam Judd", "BSD, MIT i Apache License 2.0"),
            Triple("ButterKnife, Timber, ThreeTenABP", "Jake Wharton", "Apache License 2.0"),
            Triple("FastAdapter", "Mike Penz", "Apache License 2.0"),
            Triple("Material Dialogs", "Aidan Follestad", "Apache License 2.0"),
            Triple("RxLifecycle", "Trello", "Apache License 2.0"),
            Triple("PermissionsDispatcher", "permissions-dispatcher", "Apache License 2.0"),
            Triple("Joda-Time, joda-time-android", "Joda.org, Daniel Lew", "Apache License 2.0"),
            Triple("ThreeTen Backport", "Stephen Colebourne", "BSD License"),
            Triple("ExoPlayer", "Google", "Apache License 2.0"),
            Triple("Android Maps Utils", "Google", "Apache License 2.0"),
            Triple("Twilio Video Android SDK", "Twilio", "Twilio Terms of Service"),
            Triple("RoundedImageView", "Vince Mi", "Apache License 2.0"),
            Triple("CircleIndicator", "relex", "Apache License 2.0"),
            Triple("CountryCodePicker", "Harsh Bhakta", "Apache License 2.0"),
            Triple("MaterialProgressBar", "Zhang Hai", "Apache License 2.0"),
            Triple("BetterLinkMovementMethod", "Saket Narayan", "Apache License 2.0"),
            Triple("ViewPump, Calligraphy", "InflationX", "Apache License 2.0"),
            Triple("Lightweight-Stream-API", "Victor Melnik", "Apache License 2.0")
        )

        /**
         * Called from fragments while attached, so the activity is present in practice.
         */
        @JvmStatic
        fun getInstance(activity: FragmentActivity?): Intent = Intent(activity, LicensesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_about_aa_detail)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setTitle(R.string.licenses)
            setDisplayHomeAsUpEnabled(true)
        }

        val content = findViewById<TextView>(R.id.content)
        content.text = buildString {
            append("Aplikacja korzysta z bibliotek o otwartym kodzie źródłowym. Dziękujemy ich autorom.\n\n")
            LIBRARIES.forEach { (name, author, licence) ->
                append(name).append('\n')
                append("Autor: ").append(author).append('\n')
                append("Licencja: ").append(licence).append("\n\n")
            }
            append("Treść licencji Apache 2.0: https://www.apache.org/licenses/LICENSE-2.0")
        }
        Linkify.addLinks(content, Linkify.WEB_URLS)
        content.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
