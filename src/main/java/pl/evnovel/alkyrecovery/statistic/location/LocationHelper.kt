/*
 * Supplies the device's last known location as an RxJava Single built on the fused location
 * provider, plus a distance helper for Parse geo points. getLastLocation wraps a
 * LastLocationSubscriber that checks coarse location permission and then maps the provider's
 * success, failure or cancel to one emission. Without withErrorCallback, every unhappy path yields
 * a 0,0 Location instead of an error. Work is subscribed on the io scheduler and delivered on the
 * main thread.
 */
package pl.evnovel.alkyrecovery.statistic.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.parse.ParseGeoPoint
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LocationHelper(val context: Context) {

    /**
     * Placeholder for a missing fix: an empty provider name and 0.0 latitude and longitude.
     */
    fun getZeroLocation(): Location {
        return Location("").apply {
            latitude = 0.0
            longitude = 0.0
        }
    }

    fun getLastLocation(withErrorCallback: Boolean = false): Single<Location> {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Single.create runs subscribe again for each subscriber, so every subscription queries
        // lastLocation anew.
        return Single.create(LastLocationSubscriber(this, fusedLocationClient, withErrorCallback))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    class LastLocationSubscriber(private val helper: LocationHelper, private val client: FusedLocationProviderClient, private val withErrorCallback: Boolean) : SingleOnSubscribe<Location> {

        override fun subscribe(emitter: SingleEmitter<Location>) {
            if (ContextCompat.checkSelfPermission(helper.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                client.lastLocation.apply {
                    // The provider may succeed with a null location when none is cached, and that
                    // case also becomes the zero location, even with withErrorCallback set.
                    addOnSuccessListener { location ->
                        emitter.onSuccess(location ?: helper.getZeroLocation())
                    }

                    addOnFailureListener {
                        if (withErrorCallback) {
                            emitter.onError(Throwable("Permission needed"))
                        } else {
                            emitter.onSuccess(helper.getZeroLocation())
                        }
                    }

                    addOnCanceledListener {
                        if (withErrorCallback) {
                            emitter.onError(Throwable("Permission needed"))
                        } else {
                            emitter.onSuccess(helper.getZeroLocation())
                        }
                    }
                }
            } else {
                if (withErrorCallback) {
                    emitter.onError(Throwable("Permission needed"))
                } else {
                    emitter.onSuccess(helper.getZeroLocation())
                }
            }
        }

    }

    companion object {

        /**
         * Returns the distance in meters from the geo point to location2, or 0f when either is
         * null, so callers never get null despite the nullable return type.
         */
        fun getDistanceBetweenPoints(parseGeoPoint: ParseGeoPoint?, location2: Location?): Float? {
            return if (parseGeoPoint != null && location2 != null) {
                val locationBase = Location("One")

                locationBase.latitude = parseGeoPoint.latitude
                locationBase.longitude = parseGeoPoint.longitude

                locationBase.distanceTo(location2)
            } else {
                0f
            }
        }
    }

}
