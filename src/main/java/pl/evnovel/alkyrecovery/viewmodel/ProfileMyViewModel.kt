/*
 * ViewModel for the user's own profile screen. It exposes badges, facilities, the user's location
 * and the motivation-photo upload as LiveData holding ApiResource states. Each load method posts a
 * loading state, then runs a repository or LocationHelper Rx call inside launch, which posts
 * success or error. The map bounds are built only from facilities and location that have both
 * loaded successfully; a location success triggers that calculation. The IMEI and photo saves
 * change the user data kept by UserRepository.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.api.model.Facility
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.extensions.generateParseFile
import pl.evnovel.alkyrecovery.repository.FacilityRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.statistic.location.LocationHelper
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.items.BadgeItemExpanded
import timber.log.Timber

class ProfileMyViewModel(private val userRepository: UserRepository,
                         private val facilityRepository: FacilityRepository) : AbstractViewModel() {

    val motivationPhotoUpdating = MutableLiveData<ApiResource<Unit>>()
    val badges = MutableLiveData<ApiResource<List<Badge>>>()
    val facilities = MutableLiveData<ApiResource<List<Facility>>>()
    val userLocationStatus = MutableLiveData<ApiResource<Location>>()
    /**
     * Written only by calculateNearestHospitalsBounds.
     */
    val zoomToNearestHostitalsBounds = MutableLiveData<LatLngBounds>()

    /**
     * Posts true when the user save completes and false on any save error.
     */
    val imeiSaved = SingleLiveEvent<Boolean>()

    /**
     * Holds the bitmap while an upload runs; it is cleared only on success, so after an error it
     * keeps the last bitmap.
     */
    private var pendingMotivationPhoto: Bitmap? = null
    var expandedItemPosition: Int = -1
    var imeiDialogIsOpen: Boolean = false

    var expandedItem: BadgeItemExpanded? = null

    val user: User
        get() = userRepository.user

    // Builds bounds covering the user location and the three nearest facilities
    fun calculateNearestHospitalsBounds() {
        // Both guards return silently, so the method may be called at any time and does nothing
        // until facilities and location are both SUCCESS.
        if (facilities.value?.status != ApiResourceStatus.SUCCESS) return
        if (userLocationStatus.value?.status != ApiResourceStatus.SUCCESS) return

        // Assumes a SUCCESS resource carries non-null data.
        val userLocation = userLocationStatus.value!!.data!!
        val builder = LatLngBounds.Builder().include(LatLng(userLocation.latitude, userLocation.longitude))

        // map is used only for its side effect on builder. With facilities at 4, 1, 7, 2 and 9 km,
        // the ones at 1, 2 and 4 km are included. With fewer than three, all of them are taken.
        // With none, the bounds cover just the user's point.
        facilities.value?.data?.sortedBy {
            LocationHelper.getDistanceBetweenPoints(it.location, userLocation)
        }?.take(3)?.map {
            builder.include(LatLng(it.location.latitude, it.location.longitude))
        }

        zoomToNearestHostitalsBounds.postValue(builder.build())
    }


    fun isPro(): Boolean {
        // The CMD client type is never pro; other clients depend on the pro expiration date.
        return if (BuildConfig.CLIENT_TYPE == ClientType.CMD) false else DateHelper.isBeforeProExpiration()
    }

    fun loadBadges() {
        // The loading state is posted before the request, so observers see it before any result.
        badges.postValue(ApiResource.loading())

        launch {
            userRepository.loadBadges()
                    .subscribeBy(
                            onError = {
                                CrashlyticsLogger.log(it, "Error while loading badges in profile")
                                badges.postValue(ApiResource.error(it))
                            },
                            onSuccess = { badges.postValue(ApiResource.success(it)) }
                    )
        }
    }

    fun loadFacilities() {
        // Posts loading first, like loadBadges; a success here does not recompute the bounds.
        facilities.postValue(ApiResource.loading())

        launch {
            facilityRepository.loadFacilities()
                    .subscribeBy(
                            onError = {
                                CrashlyticsLogger.log(it, "error while loading facilities")
                                facilities.postValue(ApiResource.error(it))
                            },
                            onSuccess = { facilities.postValue(ApiResource.success(it)) }
                    )
        }
    }

    fun loadUserLocation(context: Context) {
        userLocationStatus.postValue(ApiResource.loading())

        launch {
            LocationHelper(context).getLastLocation(true).subscribeBy(
                    onError = {
                        Timber.tag("PROFILE_VIEW_MODEL").i("error loading user location")
                        userLocationStatus.postValue(ApiResource.error(it))
                        CrashlyticsLogger.log(it, "error getting user location ")
                    },
                    onSuccess = {
                        Timber.tag("PROFILE_VIEW_MODEL").i("LOCATION SUCCESS: [${it.latitude} ; ${it.longitude}]")
                        userLocationStatus.postValue(ApiResource.success(it))

                        calculateNearestHospitalsBounds()
                    })
        }
    }

    fun saveIMEI(imei: String): Disposable = launch {
        // Changes the repository's user in place before saving, so the new IMEI stays set locally
        // even if the save fails.
        user.imei = imei

        userRepository.saveUser(user).subscribeBy(
                onError = { imeiSaved.postValue(false) },
                onComplete = {
                    user.data?.pinInBackground()
                    imeiSaved.postValue(true)
                })
    }

    fun saveMotivationPhoto(motivationPhoto: Bitmap? = null) {
        motivationPhotoUpdating.postValue(ApiResource.loading())
        pendingMotivationPhoto = motivationPhoto

        launch {
            // Uses the given bitmap, or else the pending one. When both are null, a null image is
            // passed to the repository.
            userRepository.updateUserPrivateData(image = motivationPhoto?.generateParseFile("motivation.png")
                    ?: pendingMotivationPhoto?.generateParseFile("motivation.png"))
                    .subscribeBy(
                            onError = {
                                CrashlyticsLogger.log(it, "Error while updating motivation photo in profile activity")
                                motivationPhotoUpdating.postValue(ApiResource.error(it))
                            },
                            onComplete = {
                                motivationPhotoUpdating.postValue(ApiResource.success(Unit))
                                pendingMotivationPhoto = null
                            })
        }
    }


}
