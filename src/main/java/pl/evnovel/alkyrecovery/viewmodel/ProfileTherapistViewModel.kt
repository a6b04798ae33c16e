/*
 * Backs a therapist profile screen. loadUser fetches the profile user and posts it to user as
 * loading, then success or error; on success it chains loadOpinions and loadTherapies for that
 * same user. Opinions are flattened into one mixed list of opinion and answer items, and
 * availabilities are split by whether they start in the future. onSendMessageClick reads the user
 * already posted, so it does nothing until loadUser has succeeded. Async work runs inside launch
 * with Rx subscribeBy, and results reach observers through postValue.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.parse.ParseException
import com.parse.ParseUser
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import pl.evnovel.alkyrecovery.api.model.Dialog
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.api.model.scheduling.Specialization
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.CMDRepository
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityModel
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionAnswerModel
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionModel
import unnamed.ErrorLogger

class ProfileTherapistViewModel(
    private val context: Context,
    private val userRepository: UserRepository,
    private val dialogsRepository: DialogsRepository,
    private val therapistRepository: TherapistRepository,
    private val cmdRepository: CMDRepository
) : AbstractViewModel() {

    val user = MutableLiveData<ApiResource<User>>()
    /**
     * Typed as List<Any> because each opinion contributes a TherapistOpinionModel, optionally
     * followed by its TherapistOpinionAnswerModel, so both item types sit in one ordered list.
     */
    val opinions = MutableLiveData<ApiResource<List<Any>>>()
    /**
     * Fed only by onSendMessageClick: loading first, then success carrying the Dialog, or error.
     */
    val dialogIdToOpen = SingleLiveEvent<ApiResource<Dialog>>()
    /**
     * Keyed true for availabilities starting after the load time and false otherwise; groupBy
     * creates only keys that have entries, so either key may be absent.
     */
    val therapies = MutableLiveData<Map<Boolean, List<TherapistAvailabilityModel>>>()

    /**
     * Returns the result of let, which is null when user is null, and then nothing is loaded.
     */
    fun loadTherapies(user: ParseUser?) =
        user?.let {
            launch {
                val now = Date()
                // An entry with no startDate compares now with itself, which is false, so it lands
                // under the false key together with past entries; a start one hour after now goes
                // under true.
                therapistRepository.getTherapistAvailability(3, user)
                    // key is true for availabilities starting after now
                    .map { therapies ->
                        therapies.groupBy { now.before(it.startDate ?: now) }
                    }
                    .map {
                        it.mapValues { (_, therapies) ->
                            therapies.map {
                                val therapist = User(it.therapist!!)
                                // Missing start or end dates become the current time, and a
                                // missing type becomes an empty string.
                                TherapistAvailabilityModel(
                                    therapist.id,
                                    therapist.fullName,
                                    therapist.specialization,
                                    therapist.ownAvatarUrl,
                                    it.startDate ?: Date(),
                                    it.endDate ?: Date(),
                                    it.type ?: "",
                                    it.name,
                                    avatar = therapist.getAvatarDrawableIdentifier(context)
                                )
                            }
                        }
                    }
                    .subscribeBy(
                        onError = ErrorLogger,
                        onSuccess = therapies::postValue
                    )
            }
        }


    /**
     * A null name does nothing. On success the found Specialization is handed to openWebView; on
     * failure the error is only logged and the callback is not called.
     */
    fun findSpecialization(name: String?, openWebView: (Specialization) -> Unit) {
        name?.let {
            launch {
                cmdRepository.findSpecialization(name)
                    .subscribeBy(
                        onError = {
                            CrashlyticsLogger.log(
                                it,
                                "Error while finding specialization by name in therapist profile"
                            )
                        },
                        onSuccess = openWebView
                    )
            }
        }
    }

    /**
     * A null id skips both loading paths and posts an error right away. Otherwise loading is
     * posted before any fetch starts.
     */
    fun loadUser(id: String?) {
        id?.let {
            user.postValue(ApiResource.loading())

            try {
                // Runs a synchronous Parse query on the calling thread, including the
                // therapistData and userData pointers; a failed get throws ParseException, which
                // switches to the repository path below.
                val parseUser = ParseUser.getQuery()
                    .include("therapistData")
                    .include("userData")
                    .get(id)
                val loadedUser = User(parseUser)
                user.postValue(ApiResource.success(loadedUser))
                // In both paths, opinions and therapies are requested only after the user has been
                // posted as success, and they use the same loaded user.
                loadOpinions(loadedUser)
                loadTherapies(loadedUser.parseUser)
            } catch (e: ParseException) {
                // fall back to loading the user through the repository
                launch {
                    // Unlike the direct query, this path posts an error to user when it fails.
                    userRepository.getUser(id)
                        .subscribeBy(
                            onError = {
                                CrashlyticsLogger.log(
                                    it,
                                    "error while loading user by id = $id"
                                )
                                user.postValue(ApiResource.error(it))
                            },
                            onSuccess = {
                                user.postValue(ApiResource.success(it))
                                loadOpinions(it)
                                loadTherapies(it.parseUser)
                            }
                        )
                }
            }
        } ?: user.postValue(ApiResource.error(Throwable("No id provided")))
    }

    /**
     * Does nothing when no user has been loaded yet or the loaded user has no parseUser.
     */
    fun onSendMessageClick() {
        user.value?.data?.parseUser?.let { patient ->
            dialogIdToOpen.postValue(ApiResource.loading())
            launch {
                dialogsRepository.createOrGetDialog(patient)
                    .subscribeBy(
                        onError = {
                            dialogIdToOpen.postValue(ApiResource.error(it))
                            CrashlyticsLogger.log(
                                it,
                                "error creating or getting dialog on profile send message click"
                            )
                        },
                        onSuccess = {
                            dialogIdToOpen.postValue(ApiResource.success(it))
                        }
                    )
            }
        }
    }

    /**
     * Failures are only logged, so opinions keeps whatever value it held before and is never set
     * to loading or error here.
     */
    fun loadOpinions(user: User) {
        user.parseUser?.let { parseUser ->
            launch {
                therapistRepository.getTherapistOpinion(parseUser)
                    .map { opinions ->
                        opinions.map {
                            // Two opinions where only the first has an answer flatten to
                            // [opinion1, answer1, opinion2]; opinion text is trimmed, and a null
                            // opinion becomes empty text.
                            mutableListOf<Any>().apply {
                                add(
                                    TherapistOpinionModel(
                                        it.therapistRating,
                                        it.opinion?.trim().orEmpty()
                                    )
                                )
                                // The answer is shown as written by the profile user, so it takes
                                // that user's name and avatar.
                                it.therapistAnswer?.let { answer ->
                                    val avatar = if (user.hasOwnAvatar()) {
                                        user.ownAvatarUrl
                                    } else null
                                    add(
                                        TherapistOpinionAnswerModel(
                                            avatar,
                                            user.getAvatarDrawableIdentifier(context),
                                            user.fullName,
                                            answer.answer!!
                                        )
                                    )
                                }
                            }
                        }.flatten()
                    }
                    .subscribeBy(
                        onError = {
                            CrashlyticsLogger.log(
                                it,
                                "error getting therapist opinions - ${parseUser.objectId}"
                            )
                        },
                        onSuccess = {
                            opinions.postValue(ApiResource.success(it))
                        }
                    )
            }
        }
    }
}
