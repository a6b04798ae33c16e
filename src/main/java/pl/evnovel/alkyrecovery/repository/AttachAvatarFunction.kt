/*
 * Sets the uploaded file as the dialog's avatar and returns a Completable that saves the dialog;
 * saveAvatar uses this as its last step.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseFile
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import pl.evnovel.alkyrecovery.api.model.Dialog
import rx.bolts2.RxTask

class AttachAvatarFunction(private val dialog: Dialog) : Function<ParseFile, CompletableSource> {

    override fun apply(it: ParseFile): Completable {
        // The avatar is set as soon as apply runs, not when the returned Completable is
        // subscribed.
        dialog.setAvatar(it)
        return rx.bolts2.RxTask.completable { dialog.saveInBackground() }
    }
}
