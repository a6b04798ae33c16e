package pl.evnovel.alkyrecovery.api.rest

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.scheduling.Error
import retrofit2.HttpException

/**
 * Network failures and unrecognised throwables get localized messages; HTTP errors prefer the
 * server's JSON error.
 */
fun mapErrorBody(throwable: Throwable, gson: Gson, context: Context): Error = when(throwable) {
    is IOException -> Error(context.getString(R.string.error_network))
    is HttpException -> {
        throwable.response()?.errorBody()?.let {
            // An empty body makes Gson return null, which also falls back to the unknown error.
            // A body that is not valid JSON falls back to the unknown error as well.
            try {
                gson.fromJson(it.string(), Error::class.java)
            } catch (e: JsonParseException) {
                null
            }
        } ?: Error(context.getString(R.string.unknownError))
    }
    else -> Error(context.getString(R.string.unknownError))
}
