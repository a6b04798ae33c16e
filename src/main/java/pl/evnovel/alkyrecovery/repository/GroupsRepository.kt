/*
 * Gives callers Rx streams for group dialogs: loading, avatar upload, saving, creating and
 * membership changes through cloud functions. Bolts tasks are bridged through RxTask, and cloud
 * calls go through ParseObservable. saveAvatar, the four membership calls and changeAdmin
 * subscribe on io and observe on the main thread. loadDialog, updateGroup and createDialog set no
 * schedulers.
 */
package pl.evnovel.alkyrecovery.repository

import android.graphics.Bitmap
import com.parse.ParseFile
import com.parse.ParseQuery
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.Dialog
import rx.bolts2.RxTask
import rx.parse2.ParseObservable

class GroupsRepository {

    /**
     * whereMatches treats id as a regular expression against objectId, and only the first match is
     * returned; the query runs when LoadDialogCallable is called.
     */
    fun loadDialog(id: String): Single<Dialog> =
        ParseQuery.getQuery(Dialog::class.java)
            .whereMatches("objectId", id)
            .let {
                rx.bolts2.RxTask.single(LoadDialogCallable(it))
            }

    /**
     * The bitmap becomes a ParseFile, the file is uploaded and passed on, and then it is attached
     * and the dialog is saved; an error at any step ends the Completable.
     */
    fun saveAvatar(dialog: Dialog, bitmap: Bitmap): Completable =
        io.reactivex.Single.fromCallable(GenerateAvatarCallable(bitmap))
            .flatMap(UploadAvatarFunction.instance)
            .flatMapCompletable(AttachAvatarFunction(dialog))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Given an avatar, the file is saved first and the dialog is saved only after that completes;
     * given null, only the dialog is saved.
     */
    fun updateGroup(dialog: Dialog, avatar: ParseFile? = null): Completable = avatar?.let {
        rx.bolts2.RxTask.completable(SaveAvatarCallable(it))
            .andThen(rx.bolts2.RxTask.completable(SaveDialogAfterAvatarCallable(dialog)))
    } ?: rx.bolts2.RxTask.completable(
        SaveDialogCallable(dialog)
    )

    fun createDialog(title: String, type: Int, avatar: ParseFile, users: List<String>): Single<Dialog> =
        rx.bolts2.RxTask.single(CreateDialogCallable(title, type, avatar, users))

    /**
     * Runs the named cloud function on io with a fixed parameter map and emits its raw HashMap
     * result on the main thread; the delete, leave and remove calls below follow the same pattern.
     */
    fun dialogAddUsers(dialogId: String, users: List<String>): Observable<HashMap<Any, Any>> =
        ParseObservable.callFunction<HashMap<Any, Any>>(
            "dialogAddUsers", mapOf(
                "users" to users,
                "dialogId" to dialogId
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun dialogDelete(dialogId: String): Observable<HashMap<Any, Any>> =
        ParseObservable.callFunction<HashMap<Any, Any>>(
            "dialogDelete", mapOf(
                "dialogId" to dialogId
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun dialogLeave(dialogId: String): Observable<HashMap<Any, Any>> =
        ParseObservable.callFunction<HashMap<Any, Any>>(
            "dialogLeave", mapOf(
                "dialogId" to dialogId
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun dialogRemoveUsers(dialogId: String, users: List<String>): Observable<HashMap<Any, Any>> =
        ParseObservable.callFunction<HashMap<Any, Any>>(
            "dialogRemoveUsers", mapOf(
                "dialogId" to dialogId,
                "users" to users
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun changeAdmin(dialogId: String, userId: String): Single<Dialog> =
        rx.bolts2.RxTask.single(ChangeAdminCallable(dialogId, userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
