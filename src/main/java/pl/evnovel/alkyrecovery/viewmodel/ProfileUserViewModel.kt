/*
 * Backs a user profile screen. It loads the profile user and, for non-therapists, their badges and
 * whether they are blocked. It also handles blocking, unblocking and opening a message dialog.
 * Every result reaches observers as an ApiResource state posted to LiveData, with dialogIdToOpen
 * as an event. The block state lives in two fields: isUserBlockedLoadingStatus holds the block
 * record that onBlockUserClick later passes to unblockUser, and isUserBlocked holds the flag.
 * onBlockUserClick and onSendMessageClick both read the user LiveData, so they act only after
 * loadUser has posted a success.
 */
package pl.evnovel.alkyrecovery.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.parse.ParseException
import com.parse.ParseUser
import io.reactivex.rxkotlin.subscribeBy
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider

class ProfileUserViewModel(
    private val userRepository: UserRepository,
    private val dialogsRepository: DialogsRepository,
    resourcesProvider: ResourcesProvider
) : AbstractViewModel() {

    /**
     * The action methods read the current data of this field, so they do nothing while it holds a
     * loading or error state.
     */
    var user = MutableLiveData<ApiResource<User>>()
    val badges = MutableLiveData<ApiResource<List<Badge>>>()
    val dialogIdToOpen = SingleLiveEvent<ApiResource<String>>()
    /**
     * A success state carries the block record when the user is blocked and null after an unblock.
     * onBlockUserClick unblocks when this record is non-null and blocks otherwise.
     */
    val isUserBlockedLoadingStatus = MutableLiveData<ApiResource<IgnoredMessages?>>()
    val isUserBlocked = MutableLiveData<Boolean>()
    /**
     * Block record kept after a failed unblock, so the next click retries the unblock.
     */
    private var failedUnblockRecord: IgnoredMessages? = null

    /**
     * When user is null or launch returns null, the error and a false flag are posted directly and
     * the repository is not queried.
     */
    fun checkUserBlocked(user: ParseUser?) {
        if (user == null || launch {
                userRepository.checkIfUserBlocked(user).subscribeBy(
                    onError = {
                        isUserBlocked.postValue(false)
                        // a missing block record only means the user is not blocked
                        if (it !is ParseException || it.code != ParseException.OBJECT_NOT_FOUND) {
                            // Only failures other than a missing block record reach the status as
                            // errors and get logged. The flag is posted false in both cases.
                            isUserBlockedLoadingStatus.postValue(ApiResource.error(it))
                            CrashlyticsLogger.log(it, "error while checking if user is blocked in profile")
                        }
                    },
                    onSuccess = {
                        isUserBlocked.postValue(true)
                        isUserBlockedLoadingStatus.postValue(ApiResource.success(it))
                    }
                )
            } == null) {
            isUserBlockedLoadingStatus.postValue(ApiResource.error(Throwable("No user")))
            isUserBlocked.postValue(false)
        }
    }

    fun loadBadges() {
        // Loading is posted before launching, so observers see progress until the repository
        // result replaces it.
        badges.postValue(ApiResource.loading())
        launch {
            userRepository.loadBadges().subscribeBy(
                onError = {
                    CrashlyticsLogger.log(it, "Error while loading badges in profile")
                    badges.postValue(ApiResource.error(it))
                },
                onSuccess = {
                    badges.postValue(ApiResource.success(it))
                }
            )
        }
    }

    /**
     * Queries Parse on the calling thread first and includes the therapistData and userData
     * pointers. Only when that query throws ParseException does it fall back to
     * userRepository.getUser.
     */
    fun loadUser(userId: String?) {
        if (userId == null)
            user.postValue(ApiResource.error(Throwable("No id provided")))
        else {
            user.postValue(ApiResource.loading())

            try {

                val parseUser =
                    ParseUser.getQuery().include("therapistData").include("userData").get(userId) as ParseUser
                val resolvedUser = User(parseUser)
                user.postValue(ApiResource.success(resolvedUser))
                // Therapists skip the badge load and the block check, so badges and both block
                // fields stay unset for them.
                if (!resolvedUser.isTherapist) {
                    loadBadges()
                    checkUserBlocked(resolvedUser.parseUser)
                }
            } catch (e: ParseException) {
                // If launch returns null here, the method posts the same "No id provided" error as
                // for a null id.
                launch {
                    userRepository.getUser(userId).subscribeBy(
                        onError = {
                            CrashlyticsLogger.log(it, "error while loading user by id = $userId")
                            user.postValue(ApiResource.error(it))
                        },
                        onSuccess = {
                            user.postValue(ApiResource.success(it))
                            if (!it.isTherapist) {
                                loadBadges()
                                checkUserBlocked(it.parseUser)
                            }
                        }
                    )
                } ?: user.postValue(ApiResource.error(Throwable("No id provided")))
            }

        }
    }

    @SuppressLint("CheckResult")
    fun onBlockUserClick() {
        // The unblock path takes its record from the status data. If that data is null, it uses
        // failedUnblockRecord. For example, after an unblock error the status holds an error with
        // no data, so the retained record is retried on the next click.
        if ((isUserBlockedLoadingStatus.value?.data ?: failedUnblockRecord).let {
                if (it != null) {
                    launch {
                        userRepository.unblockUser(it).subscribeBy(
                            onError = { error ->
                                failedUnblockRecord = it
                                isUserBlockedLoadingStatus.postValue(ApiResource.error(error))
                                CrashlyticsLogger.log(error, "Error while unblocking user in profile")
                            },
                            onComplete = {
                                failedUnblockRecord = null
                                isUserBlockedLoadingStatus.postValue(ApiResource.success(null))
                                isUserBlocked.postValue(false)
                            }
                        )
                    } != null
                } else
                    false
            })
            // Returns only when a record existed and launch returned non-null. In every other
            // case, control falls through to the block path.
            return
        // Blocks only when the loaded user has a parseUser. A successful block posts the new
        // record to the status, so the next click takes the unblock path.
        if (user.value?.data.let {
                it?.parseUser?.let { parseUserToBlock ->
                    launch {
                        userRepository.blockUser(parseUserToBlock).subscribeBy(
                            onError = {
                                isUserBlockedLoadingStatus.postValue(ApiResource.error(it))
                                CrashlyticsLogger.log(it, "Error while unblocking user in profile")
                            },
                            onSuccess = {
                                isUserBlockedLoadingStatus.postValue(ApiResource.success(it))
                                isUserBlocked.postValue(true)
                            }
                        )
                    }
                    // Reports true whatever launch returns, unlike the unblock path, which checks
                    // launch's result.
                    true
                } ?: false
            })
            return
    }

    @SuppressLint("CheckResult")
    fun onSendMessageClick() {
        // Does nothing unless a loaded user with a parseUser is present.
        user.value?.data?.parseUser?.let {
            dialogIdToOpen.postValue(ApiResource.loading())
            launch {
                dialogsRepository.createOrGetDialog(it).subscribeBy(
                    onError = { throwable ->
                        if (throwable is RuntimeException && throwable.message?.contains("Attempted to change an objectId") == true) {
                            // Retries createOrGetDialog once, but only when the first failure is a
                            // RuntimeException whose message contains the objectId text. If the
                            // retry also fails, the first attempt's throwable is posted and
                            // logged, not the retry's.
                            dialogsRepository.createOrGetDialog(it).subscribeBy(
                                onError = {
                                    dialogIdToOpen.postValue(ApiResource.error(throwable))
                                    CrashlyticsLogger.log(
                                        throwable,
                                        "error creating or getting dialog after Attempted to change an objectId bug"
                                    )
                                },
                                onSuccess = {
                                    dialogIdToOpen.postValue(ApiResource.success(it.objectId))
                                }
                            )
                        } else {
                            // Any other failure is posted and logged without a retry.
                            dialogIdToOpen.postValue(ApiResource.error(throwable))
                            CrashlyticsLogger.log(
                                throwable,
                                "error creating or getting dialog on profile send message click"
                            )
                        }
                    },
                    onSuccess = {
                        dialogIdToOpen.postValue(ApiResource.success(it.objectId))
                    })
            }
        }
    }

}
