/*
 * Backs a video call screen by fetching a call access token, running a one-second call timer,
 * loading the therapist and saving the caller's ratings. Results reach observers through LiveData
 * wrapped in ApiResource and are posted from Rx callbacks. The timer handle is the only lifecycle
 * state: clearData and onCleared stop it, and initChronometer restarts it once it is stopped.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.parse.ParseUser
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.LocalTime
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistOpinion
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import java.util.concurrent.TimeUnit

class VideoViewModel(
    val therapistRepository: TherapistRepository,
    val userRepository: UserRepository,
    val therapyScheduleRepository: TherapyScheduleRepository
) : AbstractViewModel() {

    var clearingData: Boolean = false

    /**
     * Starts already disposed, so the first initChronometer call sees isDisposed and starts the
     * timer.
     */
    private var chronometerDisposable: Disposable = Disposables.disposed()
    val therapist = MutableLiveData<ApiResource<User>>()
    val saveReview = MutableLiveData<ApiResource<Unit>>()
    val accessToken = MutableLiveData<String>()
    val durationString = MutableLiveData<String>()

    /**
     * Valid only for 0 to 86399. LocalTime.toString drops zero seconds, so 0 gives "00:00", 60
     * gives "00:01" and 61 gives "00:01:01".
     */
    fun formatElapsed(seconds: Long): String {
        val timeOfDay = LocalTime.ofSecondOfDay(seconds)
        return timeOfDay.toString()
    }

    fun clearData() {
        clearingData = true
        // The value is set directly rather than posted, so the token is already gone when the next
        // loadTwilioToken check runs. Setting it directly requires the main thread.
        accessToken.value = null
        chronometerDisposable.dispose()
    }

    fun initChronometer() {
        // Keeps a second call from starting a parallel timer. After clearData, the next call
        // counts from zero again.
        if (chronometerDisposable.isDisposed) {
            chronometerDisposable = launch {
                // interval emits 0, 1, 2 and so on, one second apart, on the computation scheduler
                // by default, hence postValue.
                Observable.interval(1, TimeUnit.SECONDS)
                    .subscribe(
                        { durationString.postValue(formatElapsed(it)) },
                        { }
                    )
            }
        }
    }

    fun loadTherapist(therapistId: String?) {
        therapistId?.let {
            launch {
                userRepository.getUser(it)
                    .subscribeBy(
                        {
                            CrashlyticsLogger.log(it)
                            therapist.postValue(ApiResource.error(it))
                        },
                        { therapist.postValue(ApiResource.success(it)) }
                    )
            }
        }
    }

    fun loadTwilioToken(roomId: String?) {
        // Once a review result of either kind has been saved, no further tokens are loaded.
        if (saveReview.value != null) {
            return
        }
        // A cached token is posted again so observers receive it without a new request.
        if (accessToken.value.isNullOrBlank().not()) {
            accessToken.postValue(accessToken.value)
            return
        }
        launch {
            // A null roomId makes the !! throw before any request starts.
            therapyScheduleRepository.getTwilioToken(roomId!!).subscribeBy(
                {
                    // A failure posts null so observers see that there is no token.
                    accessToken.postValue(null)
                    CrashlyticsLogger.log(
                        it,
                        "Error retrieving twilio token"
                    )
                },
                { accessToken.postValue(it.token) }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        chronometerDisposable.dispose()
    }

    /**
     * Unlike saveReview, this fetches the therapist again by id instead of reading the therapist
     * LiveData, and the fetched user is never posted.
     */
    fun retry(therapistId: String?, callRate: Int, therapistRate: Int, review: String?) {
        therapistId?.let {
            launch {
                userRepository.getUser(therapistId)
                    .flatMapCompletable { therapistUser ->
                        therapistRepository.saveTherapistOpinion(
                            TherapistOpinion.instance(
                                ParseUser.getCurrentUser(),
                                therapistUser.parseUser!!,
                                callRate,
                                therapistRate,
                                review
                            )
                        )
                    }.subscribeBy(
                        {
                            CrashlyticsLogger.log(it)
                            saveReview.postValue(ApiResource.error(it))
                        },
                        { saveReview.postValue(ApiResource.success(Unit)) }
                    )
            }
        }
    }

    fun saveReview(callRating: Int, therapistRating: Int, opinion: String?) {
        // Saving is allowed only when the status is SUCCESS. Any other status, or a missing value
        // or status (the elvis branch), posts the same error.
        therapist.value?.status?.let {
            if (it == ApiResourceStatus.SUCCESS) {
                launch {
                    // The !! chain throws if a SUCCESS resource lacks data or parseUser.
                    therapistRepository.saveTherapistOpinion(
                        TherapistOpinion.instance(
                            ParseUser.getCurrentUser(),
                            therapist.value!!.data!!.parseUser!!,
                            callRating,
                            therapistRating,
                            opinion
                        )
                    ).subscribeBy(
                        {
                            CrashlyticsLogger.log(it)
                            saveReview.postValue(ApiResource.error(it))
                        },
                        {
                            saveReview.postValue(ApiResource.success(Unit))
                        }
                    )
                }
            } else {
                saveReview.postValue(ApiResource.error(Throwable("Therapist is null")))
            }
        }?:  saveReview.postValue(ApiResource.error(Throwable("Therapist is null")))
    }
}
