/*
 * Encodes the bitmap as lossless PNG bytes in memory and wraps them in a ParseFile, named
 * avatar.png unless another name is given.
 */
package pl.evnovel.alkyrecovery.extensions

import android.graphics.Bitmap
import com.parse.ParseFile
import java.io.ByteArrayOutputStream

fun Bitmap.generateParseFile(fileName: String = "avatar.png"): ParseFile {
    val stream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val image = stream.toByteArray()
    return ParseFile(fileName, image)
}
