/*
 * Turns a Bitmap into a ParseFile on the calling thread; inside saveAvatar that is the io
 * scheduler.
 */
package pl.evnovel.alkyrecovery.repository

import android.graphics.Bitmap
import com.parse.ParseFile
import java.util.concurrent.Callable
import pl.evnovel.alkyrecovery.extensions.generateParseFile

class GenerateAvatarCallable(private val bitmap: Bitmap) : Callable<ParseFile> {
    override fun call(): ParseFile = bitmap.generateParseFile()
}
