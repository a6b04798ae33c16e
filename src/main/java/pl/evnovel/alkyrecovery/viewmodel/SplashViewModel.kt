/*
 * Decides at startup where the app goes by checking the stored Parse session and posting a
 * CheckResult. With no current Parse user it posts NO_USER at once. Otherwise it posts loading,
 * checks the phone, loads the User by object id, and fetches the user's linked objects through
 * UserDataLoader before storing the user and posting OK. Every failure is posted as a success
 * resource carrying a failure kind, so observers branch on the CheckResult, not on an error state.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData
import bolts.Task
import com.parse.ParseException
import com.parse.ParseUser
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import rx.bolts2.RxTask

class SplashViewModel(private val userRepository: UserRepository) : AbstractViewModel() {

    val checkResult = MutableLiveData<ApiResource<CheckResult>>()
    /**
     * Set only on the OK path, so it stays null after any failure.
     */
    var user: User? = null

    fun checkUser() {
        val parseUser = ParseUser.getCurrentUser()
        if (parseUser != null) {
            CrashlyticsLogger.log("Parse user is not null")
            checkResult.postValue(ApiResource.loading())

            CrashlyticsLogger.log("Checking phone number")
            launch {
                // The account emitted by the phone check is ignored, and its success alone lets
                // the chain go on.
                userRepository.checkUserPhone(parseUser)
                        .flatMap { account ->
                            userRepository.getUser(parseUser.objectId)
                        }
                        .flatMap(UserDataLoader)
                        .subscribeBy(
                                onError = {
                                    CrashlyticsLogger.log(it, "Phone check error for user ${parseUser.objectId}")
                                    if (it is ParseException) {
                                        // OBJECT_NOT_FOUND maps to PHONE_NOT_FOUND,
                                        // INVALID_SESSION_TOKEN to INVALID_SESSION, and any other
                                        // Parse code to PHONE_ERROR.
                                        when (it.code) {
                                            ParseException.OBJECT_NOT_FOUND -> {
                                                checkResult.postValue(ApiResource.success(CheckResult.PHONE_NOT_FOUND))
                                            }
                                            ParseException.INVALID_SESSION_TOKEN -> {
                                                // Logging out first clears the current user, so a
                                                // later checkUser call takes the NO_USER path.
                                                ParseUser.logOut()
                                                checkResult.postValue(ApiResource.success(CheckResult.INVALID_SESSION))
                                            }
                                            else -> {
                                                checkResult.postValue(ApiResource.success(CheckResult.PHONE_ERROR))
                                            }
                                        }
                                    } else {
                                        // Errors that are not a ParseException also map to
                                        // PHONE_ERROR.
                                        checkResult.postValue(ApiResource.success(CheckResult.PHONE_ERROR))
                                    }
                                },
                                onSuccess = {
                                    user = it
                                    checkResult.postValue(ApiResource.success(CheckResult.OK))
                                }
                        )
            }
        } else {
            CrashlyticsLogger.log("user null - start onboarding")
            checkResult.postValue(ApiResource.success(CheckResult.NO_USER))
        }
    }

    /**
     * Fetches run in parallel through merge. With neither object present, the empty merge
     * completes at once and the user is emitted unchanged, while a failure in either fetch fails
     * the Single.
     */
    object UserDataLoader : Function<User, Single<User>> {
        override fun apply(user: User): Single<User> {
            val tasks = ArrayList<Completable>()

            if (user.data != null) {
                tasks.add(RxTask.completable(FetchUserDataTask(user)))
            }

            if (user.privateData != null) {
                tasks.add(RxTask.completable(FetchUserPrivateDataTask(user)))
            }

            return Completable.merge(tasks)
                    .andThen(Single.just(user))
        }

        /**
         * The non-null assertion holds because apply creates this task only when data is non-null,
         * and the same applies to privateData below.
         */
        class FetchUserDataTask(private val user: User) : Callable<Task<*>> {
            override fun call(): Task<*> {
                return user.data!!.fetchIfNeededInBackground<com.parse.ParseObject>()
            }
        }

        class FetchUserPrivateDataTask(private val user: User) : Callable<Task<*>> {
            override fun call(): Task<*> {
                return user.privateData!!.fetchIfNeededInBackground<com.parse.ParseObject>()
            }
        }
    }
}
