package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseFile
import java.util.concurrent.Callable

/**
 * Only uploads the file. It does not attach it to a dialog. Completion means the file is stored.
 */
class SaveAvatarCallable(private val avatar: ParseFile) : Callable<Task<Void>> {
    override fun call(): Task<Void> = avatar.saveInBackground()
}
