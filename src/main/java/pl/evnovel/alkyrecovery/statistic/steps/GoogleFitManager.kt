/*
 * Connects to Google Fit in two stages: sign in with Google if no account is cached, then ask for
 * read access to step-count deltas, reporting the outcome through the onConnected and onError
 * callbacks. The Activity and Fragment overloads mirror each other, and each connect either
 * launches the sign-in screen or goes straight to the permission check. The host must forward its
 * onActivityResult to the matching overload. After a successful sign-in that overload calls
 * connect again so the permission stage runs, and a granted permission result ends in onConnected.
 * Apart from the two callbacks, the only state is the shared fitnessOptions.
 */
package pl.evnovel.alkyrecovery.statistic.steps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

class GoogleFitManager(
    private val onConnected: () -> Unit,
    private val onError: (Throwable) -> Unit
) {

    fun connect(activity: Activity) {
        // A cached account skips sign-in; otherwise the sign-in screen is launched and its result
        // comes back through onActivityResult with REQUEST_OAUTH_REQUEST_CODE.
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {

            requestFitPermissions(activity)
        } else {
            val apiClient = GoogleSignIn.getClient(
                activity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
            )
            activity.startActivityForResult(
                apiClient.signInIntent,
                REQUEST_OAUTH_REQUEST_CODE
            )
        }
    }

    /**
     * Returns false unless the last signed-in account already holds read access to step-count
     * deltas.
     */
    fun hasGoogleFitPermission(context: Context): Boolean =
        GoogleSignIn.hasPermissions(
            GoogleSignIn.getLastSignedInAccount(context),
            fitnessOptions
        )

    fun disconnect(context: Context) {
        val client = GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        )

        // Both calls return Tasks that are started here but not awaited.
        client.revokeAccess()
        client.signOut()
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        handleActivityResult(requestCode, resultCode, data) {
            connect(activity)
        }
    }

    fun connect(fragment: Fragment) {
        when {
            GoogleSignIn.getLastSignedInAccount(fragment.requireContext()) != null -> requestFitPermissions(fragment)
            else -> {
                val apiClient = GoogleSignIn.getClient(
                    fragment.requireContext(),
                    GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                )

                fragment.startActivityForResult(apiClient.signInIntent, REQUEST_OAUTH_REQUEST_CODE)
            }
        }
    }

    private fun requestFitPermissions(fragment: Fragment) {
        // If access is already granted this goes straight to onConnected; otherwise the permission
        // dialog reports back with REQUEST_GOOGLE_FIT_PERMISSIONS.
        when (GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(fragment.requireContext()), fitnessOptions)) {
            true -> notifyConnected()
            else -> GoogleSignIn.requestPermissions(
                fragment,
                REQUEST_GOOGLE_FIT_PERMISSIONS,
                GoogleSignIn.getLastSignedInAccount(fragment.context),
                fitnessOptions
            )
        }
    }


    private fun requestFitPermissions(activity: Activity) {
        when (hasGoogleFitPermission(activity)) {
            true -> notifyConnected()
            else -> GoogleSignIn.requestPermissions(
                activity,
                REQUEST_GOOGLE_FIT_PERMISSIONS,
                GoogleSignIn.getLastSignedInAccount(activity),
                fitnessOptions
            )
        }
    }

    fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        handleActivityResult(requestCode, resultCode, data) {
            connect(fragment)
        }
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, connect: () -> Unit) {
        // Results with any other request code are ignored, so the host can forward all of its
        // results here.
        when (requestCode) {
            REQUEST_GOOGLE_FIT_PERMISSIONS -> when {
                resultCode == Activity.RESULT_OK -> notifyConnected()

                else -> onError(
                    RuntimeException("GoogleSignIn REQUEST_GOOGLE_FIT_PERMISSIONS request denied")
                )
            }
            REQUEST_OAUTH_REQUEST_CODE -> when {
                resultCode != Activity.RESULT_OK -> onError(
                    RuntimeException("GoogleSignIn OAUTH_REQUEST request denied")
                )
                else -> {
                    try {
                        val validationResult = GoogleSignIn
                            .getSignedInAccountFromIntent(data)
                            .getResult(
                                ApiException::class.java
                            )
                        // Calling connect again now finds the new account and moves on to the
                        // permission stage.
                        connect()
                    } catch (e: ApiException) {
                        // A failed sign-in is logged with its status code and passed on to
                        // onError.
                        Log.w("ERROR", "signInResult:failed code=" + e.statusCode)
                        onError(e)
                    }
                }
            }
        }
    }

    private fun notifyConnected() {
        onConnected()
    }


    companion object {
        /**
         * Any result carrying 1 or 2 is treated as this class's own, so the host's other request
         * codes must differ.
         */
        const val REQUEST_OAUTH_REQUEST_CODE = 1
        const val REQUEST_GOOGLE_FIT_PERMISSIONS = 2

        /**
         * The check and the request share this object, so both ask about the same read-only
         * step-count access.
         */
        private val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()
    }
}
