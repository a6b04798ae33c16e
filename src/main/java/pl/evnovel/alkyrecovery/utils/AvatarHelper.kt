/*
 * Loads an image source of any type Glide accepts into an ImageView. The given request options are
 * applied in list order, then the optional placeholder resource, before the load into the target
 * starts.
 */
package pl.evnovel.alkyrecovery.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

class AvatarHelper {
    companion object {

        fun loadImage(context: Context,
                      image: Any?,
                      placeholder: Int? = null,
                      requestOptions: List<RequestOptions>? = null,
                      target: ImageView) {
            val requestBuilder: RequestBuilder<*> = Glide.with(context)
                    .load(image)

            requestOptions?.forEach {
                requestBuilder.apply(it)
            }

            placeholder?.run {
                requestBuilder.placeholder(this)
            }

            requestBuilder.into(target)
        }
    }
}
