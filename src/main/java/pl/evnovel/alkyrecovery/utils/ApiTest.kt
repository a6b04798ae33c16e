/*
 * Wraps Parse calls for dialogs, users and roles, mostly as RxJava streams that subscribe on the
 * io scheduler and deliver on the Android main thread. createRole starts a chain: the role save
 * hands off to CreateRoleCallback, which then saves a Dialog readable by that role. execute and
 * getDialog run calls against fixed object ids and report only through Timber logs or a Toast.
 */
package pl.evnovel.alkyrecovery.utils

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import bolts.Task
import com.parse.GetCallback
import com.parse.ParseACL
import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseQuery
import com.parse.ParseRole
import com.parse.ParseUser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.Dialog
import rx.parse2.ParseObservable

class ApiTest(val context: Context) {

    fun saveAvatar(file: ParseFile): Completable {
        return ParseObservable.save(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun createDialog(title: String, type: Int, avatar: ParseFile, users: List<ParseUser>): Observable<HashMap<Any, Any>> {
        // Users go to the createDialog cloud function as objectIds only, not as full ParseUser
        // objects.
        return ParseObservable.callFunction("createDialog",
            mapOf(
                "title" to title,
                "type" to type,
                "avatar" to avatar,
                "users" to users.map { it.objectId }
            )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getUsers(): Task<List<ParseUser>> {
        // setLimit caps the result at five users.
        return ParseUser.getQuery().setLimit(5).findInBackground()
    }

    fun createRole() {
        val roleACL = ParseACL()
        roleACL.setPublicReadAccess(false)
        roleACL.setWriteAccess(ParseUser.getCurrentUser(), true)
        // Needs a logged-in user, since getCurrentUser is dereferenced for both the ACL and the
        // name; the name is "dialog" plus that user's objectId, so repeated calls by one user
        // yield the same role name.
        val role = ParseRole("dialog" + ParseUser.getCurrentUser().objectId, roleACL)
        role.saveInBackground(CreateRoleCallback(role))
    }

    fun dialogAddUsers(dialogId: String, users: Collection<String>): Observable<HashMap<Any, Any>>{
        return ParseObservable.callFunction("dialogAddUsers", mapOf(
            "dialogId" to dialogId,
            "users" to users
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun dialogRemoveUsers(dialogId: String, users: Collection<String>): Observable<HashMap<Any, Any>> {
        return ParseObservable.callFunction("dialogRemoveUsers", mapOf(
            "dialogId" to dialogId,
            "users" to users
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The Disposable returned by subscribeBy is not kept, which is why the CheckResult lint
     * warning is suppressed.
     */
    @SuppressLint("CheckResult")
    fun execute(user: ParseUser?) {
        dialogRemoveUsers("kpHGYtwVU8", listOf("F0LuAk6Pqa", "F9LMwCY8FD")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = LogErrorAction.instance, onComplete = LogDoneAction.instance)
    }

    fun getDialog() {
        ParseQuery.getQuery(Dialog::class.java)
                .getInBackground("X2JE9Vlrlh", object : GetCallback<Dialog>{
                    override fun done(dialog: Dialog?, e: ParseException?) {
                        // The message depends only on whether dialog is null; the exception is not
                        // inspected.
                        Toast.makeText(context, "DIALOG ${if (dialog == null) "null" else "jest"}", Toast.LENGTH_LONG).show()
                    }

                })
    }

}
