/*
 * Serves account and user operations on top of Parse: registration, login, logout, password
 * changes, blocking, badges and user lookups. Public methods wrap Parse's Bolts tasks into RxJava
 * types through RxTask, subscribe on the IO scheduler and deliver results on the Android main
 * thread. Registration chains the helper methods at the bottom, each handing the ParseUser and its
 * UserData or PrivateData to the next step. That chain depends on sign-up making the new user
 * current, because saveDefaultSettings reads the user through getUser. Several other methods also
 * read the current Parse user when called.
 */
package pl.evnovel.alkyrecovery.repository

import android.graphics.Bitmap
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import pl.evnovel.alkyrecovery.api.model.PrivateData
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.api.model.UserData
import pl.evnovel.alkyrecovery.api.model.UserPhoneNumber
import pl.evnovel.alkyrecovery.utils.AclHelper
import rx.bolts2.RxTask
import rx.parse2.ParseObservable
import java.util.Date

class UserRepository {

    var performLogoutFlag = false

    /**
     * True when Parse holds a cached current user; this check makes no server call.
     */
    fun isLoggedIn() = ParseUser.getCurrentUser() != null

    fun startRegisterProcess(
            username: String,
            password: String,
            mail: String,
            avatar: Bitmap?,
            avatarIndex: Int,
            gender: String,
            birthDate: Date,
            agreements: List<Boolean>): Completable {

        // Order matters: UserData is saved before sign-up, so the user is signed up with a pointer
        // to a stored object. Sign-up comes before private data and before saveDefaultSettings,
        // which reads getUser and so needs the new user to be current. Any failing step ends the
        // Completable with its error; only a failed UserData save triggers a cleanup. Since
        // acceptUserRegulations already observes on the main thread, saveDefaultSettings starts
        // there and its own saves switch back to IO.
        return prepareParseUser(username, password, mail)
                .flatMap { attachAvatar(it, avatar, avatarIndex) }
                .flatMap { createUserDataWithAvatar(it.first, it.second, gender) }
                .flatMap { attachUserData(it.first, it.second) }
                .flatMap { createPrivateDataForUser(it.first, it.second, birthDate) }
                .flatMap { applyTherapistAcl(it) }
                .flatMapObservable { acceptUserRegulations() }
                .flatMapCompletable { saveDefaultSettings(agreements) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Finds the first UserPhoneNumber whose user field is the given user; with no such record the
     * Single fails rather than emitting null.
     */
    fun checkUserPhone(parseUser: ParseUser): Single<UserPhoneNumber> {

        val phoneQuery =
                ParseQuery.getQuery(UserPhoneNumber::class.java).whereEqualTo("user", parseUser)

        return RxTask.single { phoneQuery.firstInBackground }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the record showing that the current user ignores the given one; a user who is not
     * blocked arrives as an error, not as an empty value.
     */
    fun checkIfUserBlocked(user: ParseUser): Single<IgnoredMessages> {

        return RxTask.single(FindIgnoredMessageCallable(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The record is built at call time with the current user as the one ignoring, and the same
     * instance is emitted once its save completes.
     */
    fun blockUser(userToIgnore: ParseUser): Single<IgnoredMessages> {

        val parseObj = IgnoredMessages.instance(userToIgnore, ParseUser.getCurrentUser())

        return RxTask.completable { parseObj.saveInBackground() }
                .toSingle { parseObj }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deletes an already loaded record; the other overload first looks the record up by user.
     */
    fun unblockUser(ignoredMessage: IgnoredMessages): Completable {
        return RxTask.completable { ignoredMessage.deleteInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks up the record for this user and deletes it; if none exists, the lookup error ends the
     * Completable, so unblocking a user who was not blocked fails.
     */
    fun unblockUser(parseUser: ParseUser): Completable =

            checkIfUserBlocked(parseUser)
                    .flatMapCompletable(DeleteIgnoredMessagesFunction)

    /**
     * Calls the username cloud function with the trimmed name, so " user1 " is sent as "user1";
     * the meaning of the returned map is set by the server.
     */
    fun checkIfLoginTaken(username: String): Observable<HashMap<Any, Any>> {
        return ParseObservable.callFunction("username", hashMapOf("username" to username.trim()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Calls the acceptUserRegulations cloud function with no parameters; the registration chain
     * runs saveDefaultSettings for each item it emits.
     */
    fun acceptUserRegulations(): Observable<ParseObject> {
        return ParseObservable.callFunction(
                "acceptUserRegulations",
                mapOf<String, Any>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The old password is checked by logging in again with the current username; a wrong one fails
     * that login, and the new password is never set. Only after the login succeeds does
     * SetPasswordAndSaveFunction set and save the new password.
     */
    fun changePassword(old: String, new: String): Completable =

            RxTask.single {

                val username = getUser().username

                ParseUser.logInInBackground(username, old)
            }
                    .flatMapCompletable(SetPasswordAndSaveFunction(new))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Logs in, wraps the ParseUser in a User, then pins and refetches its data through
     * FinalizeUserSingleFunction. The User is emitted only after those steps, and a failure in any
     * of them fails the Single even though Parse has already made the user current.
     */
    fun login(username: String, password: String): Single<User> =

            RxTask.single(LogInCallable(username, password))
                    .map(ParseUserWrapper)
                    .flatMap(FinalizeUserSingleFunction)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Clears Parse's current user in the background.
     */
    fun logout(): Completable =

            RxTask.completable(LogOutTaskCallable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /* Forgot password */

    fun restorePassword(username: String): Completable =

            RxTask
                    .completable { ParseUser.requestPasswordResetInBackground(username) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /* Load current user */
    fun getUser(): User = User(ParseUser.getCurrentUser())
    /**
     * Exposes getUser as a property. The JvmName gives its getter the JVM name currentUser,
     * because a default getUser getter would clash with the getUser() function. Every read builds
     * a new User around the current Parse user.
     */
    @get:JvmName("currentUser") val user: User get() = getUser()

    /**
     * The defaults (null values and -1) are passed unchanged to PrivateData.updatedObj, which
     * decides how they apply.
     */
    fun updateUserPrivateData(
            birthDate: Date? = null,
            spendings: Int = -1,
            quitReasons: List<String>? = null,
            addictions: List<String>? = null,
            image: ParseFile? = null): Completable {

        // The user is read once, when the method is called, not when the Completable is
        // subscribed.
        val user = getUser()

        return if (image != null) {

            // With an image, the file is saved first so PrivateData references a stored file; each
            // later save starts only after the one before it completes.
            RxTask.completable { image.saveInBackground() }
                    .andThen(RxTask.completable {

                        PrivateData.updatedObj(
                                user,
                                birthDate,
                                spendings,
                                quitReasons,
                                addictions,
                                image).saveInBackground()
                    })
                    .andThen(RxTask.completable { user.parseUser?.saveInBackground() })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } else {

            // Without an image, only the private data and then the ParseUser are saved, in that
            // order.
            RxTask
                    .completable {
                        PrivateData
                                .updatedObj(
                                        user,
                                        birthDate,
                                        spendings,
                                        quitReasons,
                                        addictions)
                                .saveInBackground()
                    }
                    .andThen(RxTask.completable { user.parseUser?.saveInBackground() })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Saves UserData, then the ParseUser; if the first save fails, the second is not attempted.
     */
    fun saveUser(user: User): Completable {

        return RxTask
                .completable { user.data?.saveInBackground() }
                .andThen(RxTask.completable { user.parseUser?.saveInBackground() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Alias of saveUser, with the same save order.
     */
    fun updateUser(user: User): Completable = saveUser(user)

    /**
     * Uploads the photo before the user's custom avatar is pointed at it, then saves UserData and
     * the ParseUser in that order.
     */
    fun saveUserWithAvatar(user: User, photo: ParseFile): Completable {

        return RxTask
                .completable { photo.saveInBackground() }
                .andThen(RxTask.completable {

                    user.setCustomAvatar(photo)
                    user.data?.saveInBackground()
                })
                .andThen(RxTask.completable { user.parseUser?.saveInBackground() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadBadges(filterByUser: Boolean = false): Single<List<Badge>> =

            RxTask.single(ActiveBadgesQueryCallable)
                    .map {

                        // The current user is read inside map, for each emitted list.
                        val user = getUser()

                        // With filterByUser, only the badges the current user has are kept.
                        if (filterByUser) {
                            it.filter { item -> user.hasBadge(item) }

                        } else {
                            // Otherwise all active badges stay, with owned ones moved first:
                            // sortedByDescending on a Boolean puts true first and is stable, so [A
                            // not owned, B owned, C not owned] becomes [B, A, C].
                            it.sortedByDescending {
                                user.hasBadge(it)
                            }
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /* Delete account */

    fun deleteAccount(): Completable {

        // Deletes the user object, then logs out only if the delete succeeded; a failed delete
        // leaves the session in place.
        val user = getUser()

        return RxTask
                .completable { user.parseUser?.deleteInBackground() }
                .andThen(RxTask.completable { ParseUser.logOutInBackground() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /* Users data */

    fun loadUsers(ids: List<String>): Single<List<User>> =

            RxTask.single {
                // Fetches the users whose objectId is in ids, with therapistData and userData
                // included. Results follow the server's order, not the order of ids, and ids that
                // match nobody are simply absent.
                ParseUser
                        .getQuery()
                        .include("therapistData")
                        .include("userData")
                        .whereContainedIn("objectId", ids)
                        .findInBackground()
            }
                    .map(ParseUserListConverter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun searchUsers(searchString: String): Single<List<User>> =

            RxTask.single {
                // Substring match on username through whereContains, capped at 10 results.
                ParseUser.getQuery()
                        .include("therapistData")
                        .include("userData")
                        .whereContains("username", searchString)
                        .setLimit(10)
                        .findInBackground()
            }
                    .map(ParseUserListMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Loads one user by id, with its pointed objects included, and wraps it in a User.
     */
    fun getUser(id: String): Single<User> =

            RxTask.single(FetchUserByIdCallable(id))
                    .map(ParseUserToUserMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits the first user with exactly this username; no match fails the Single.
     */
    fun getUserByName(userName: String): Single<User> =

            RxTask.single(FetchUserByNameCallable(userName))
                    .map(ParseUserToUserWrapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only builds the unsaved ParseUser; nothing reaches the server until signUpUser.
     */
    fun prepareParseUser(username: String, password: String, mail: String) =
            Single.fromCallable(SetupRegisterUserCallable(username, password, mail))

    // Only a predefined avatar index is stored; no file is uploaded here
    fun attachAvatar(user: ParseUser, bitmap: Bitmap?, index: Int): Single<Pair<ParseUser, ParseFile?>> {

        // Index 0 means no predefined avatar, so the avatar key is left unset. Any other index n
        // is stored as the string avatarn, so 3 gives avatar3. Both branches pass a null file on.
        return if (index == 0) {
            Single.just(user to null)
        } else {
            user.put("avatar", "avatar$index")
            Single.just(user to null)
        }
    }

    fun createUserDataWithAvatar(user: ParseUser,
                                    file: ParseFile?,
                                    gender: String): Single<Pair<ParseUser, UserData>> {

        // Builds the UserData and saves it right away, so it exists before the user is signed up.
        return Single.fromCallable(CreateUserDataCallable(user, file, gender))
                .flatMap { saveUserData(user, it) }
    }

    fun saveUserData(user: ParseUser, data: UserData): Single<Pair<ParseUser, UserData>> {

        // doOnError sits after andThen, so a failed save schedules the UserData for deletion with
        // deleteEventually while the error still propagates.
        return  RxTask.completable(SaveUserDataObjectCallable(data))
                .andThen(Single.just(user to data))
                .doOnError(DeleteUserDataOnErrorConsumer(data))
    }

    /**
     * Puts the saved UserData on the user, signs the user up, and only then emits the pair; a
     * failed sign-up fails the Single.
     */
    fun attachUserData(user: ParseUser, data: UserData): Single<Pair<ParseUser, UserData>> =

            Single.fromCallable { AttachUserDataCallable(user, data).call() }
                    .flatMapCompletable { signUpUser(it) }
                    .toSingle { UserDataPairCallable(user, data).call() }

    fun applyTherapistAcl(user: ParseUser): Single<ParseUser> {

        // Changes the ACL in memory only; it is not saved here.
        return Single.fromCallable(ApplyTherapistAclCallable(user))
    }

    /**
     * Creates PrivateData for the user with the birth date, saves it, and emits the user
     * afterwards.
     */
    fun createPrivateDataForUser(user: ParseUser,
                                         data: UserData,
                                         date: Date): Single<ParseUser> =

            Single.fromCallable(CreatePrivateDataCallable(user, date))
                    .flatMap({ savePrivateData(user, it) })

    fun savePrivateData(user: ParseUser, data: PrivateData): Single<ParseUser> {

        // ParseUserProvider emits the same user once the save completes.
        return RxTask.completable(SavePrivateDataCallable(data))
                .toSingle(ParseUserProvider(user))
    }

   fun saveAvatar(file: ParseFile): Single<ParseFile> {

        // Saves the file through SaveAvatarCallable, then discards that result and emits the
        // original file through AvatarFileProvider.
        return RxTask.single(SaveAvatarCallable(file))
                .flatMap(AvatarFileProvider(file))
    }

    fun signUpUser(user: ParseUser): Completable {

        // In Parse, sign-up also makes this user the current one, and the later getUser calls in
        // the registration chain rely on that.
        return RxTask.completable(SignUpCallable(user))
    }

    fun saveDefaultSettings(settings: List<Boolean>): Completable {

        // Reads the current user, so it must run after sign-up.
        val user = getUser()

        with(user) {

            // Default settings and a therapist-readable ACL on UserData are applied in memory at
            // call time; saveUser then stores UserData before the ParseUser.
            setDefaultSettings(settings)
            data?.acl = AclHelper.getTherapistReadableAcl(user.parseUser)
        }

        return saveUser(user)
    }
}
