package pl.evnovel.alkyrecovery.statistic.steps

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Step counts come from the Google Fit app, so it must be installed before Fit access is asked for.
 */
object GoogleFitResolver {

    const val GOOGLE_FIT_PACKAGE = "com.google.android.apps.fitness"

    /**
     * False for a null context.
     */
    @JvmStatic
    fun isGoogleFitInstalled(context: Context?): Boolean {
        context ?: return false
        return try {
            context.packageManager.getPackageInfo(GOOGLE_FIT_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Opens Google Fit's page in the Play Store app, or in the browser when there is no store app.
     */
    @JvmStatic
    fun showGoogleFitInPlayStore(context: Context) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_FIT_PACKAGE"))
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_FIT_PACKAGE"))
            )
        }
    }
}
