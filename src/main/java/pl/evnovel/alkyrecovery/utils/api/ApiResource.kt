/*
 * Holds loaded data, an error, or neither, and derives status from which one is set. Data takes
 * precedence, so a resource holding both reads as SUCCESS.
 */
package pl.evnovel.alkyrecovery.utils.api

class ApiResource<T>(
    var data: T? = null,
    var error: Throwable? = null
) {

    val status: ApiResourceStatus
        get() = if (data != null) {
            ApiResourceStatus.SUCCESS
        } else if (error != null) {
            ApiResourceStatus.ERROR
        } else {
            ApiResourceStatus.LOADING
        }

    companion object {
        fun <T> loading(): ApiResource<T> = ApiResource()

        fun <T> success(data: T): ApiResource<T> = ApiResource(data = data)

        fun <T> error(error: Throwable): ApiResource<T> = ApiResource(error = error)
    }
}
