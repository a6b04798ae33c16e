package pl.evnovel.alkyrecovery.repository

import bolts.Task
import com.parse.ParseFile
import java.util.concurrent.Callable

/**
 * Uploads the file. Completion means the file is stored.
 */
class SaveAvatarCallable (
        private val file: ParseFile):Callable<Task<Void>> {

    override fun call(): Task<Void> {

        return file.saveInBackground()
    }
}
