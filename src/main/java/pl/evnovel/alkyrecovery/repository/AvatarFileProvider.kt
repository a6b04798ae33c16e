/*
 * Ignores its Void input and emits the file given at construction, letting a chain continue with
 * it.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseFile
import io.reactivex.Single
import io.reactivex.functions.Function

class AvatarFileProvider(
        private val file: ParseFile):Function<Void, Single<ParseFile>>  {

    override fun apply(it: Void): Single<ParseFile> {

        return Single.just(file)
    }
}
