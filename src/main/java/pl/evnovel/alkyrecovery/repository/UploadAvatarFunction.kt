/*
 * Uploads a ParseFile and emits that same file once the save completes, so the next step can
 * attach it; saveAvatar uses the shared instance.
 */
package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseFile
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import rx.bolts2.RxTask

class UploadAvatarFunction : Function<ParseFile, Single<ParseFile>> {

    override fun apply(it: ParseFile): Single<ParseFile> =
        rx.bolts2.RxTask.completable(SaveFileCallable(it))
            .andThen(Single.just(it))

    /**
     * Defers file.saveInBackground until call() runs.
     */
    class SaveFileCallable(private val file: ParseFile) : Callable<Task<Void>> {
        override fun call(): Task<Void> = file.saveInBackground()
    }

    companion object {
        val instance = UploadAvatarFunction()
    }
}
