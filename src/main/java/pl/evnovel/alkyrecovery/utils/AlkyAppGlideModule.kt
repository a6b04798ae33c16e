/*
 * Makes Glide load GlideUrl requests as InputStreams through an OkHttp client, replacing its
 * default loader for that pair, with the client built from an OkHttpClient.Builder that Koin
 * injects.
 */
package pl.evnovel.alkyrecovery.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.InputStream

@GlideModule
class AlkyAppGlideModule: AppGlideModule(), KoinComponent {
	private val okHttpClientBuilder: Lazy<OkHttpClient.Builder> = inject()

	override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
		// The builder is resolved lazily here, so Koin must already provide an
		// OkHttpClient.Builder by the time Glide registers components.
		registry.replace(GlideUrl::class.java, InputStream::class.java,
                OkHttpUrlLoader.Factory(okHttpClientBuilder.value.build()))
	}

}
