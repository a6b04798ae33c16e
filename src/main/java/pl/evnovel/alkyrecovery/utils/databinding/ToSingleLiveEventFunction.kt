/*
 * Wraps each upstream value in a fresh SingleLiveEvent that posts it, so switchMap delivers that
 * value once. A null input gives an event that never emits.
 */
package pl.evnovel.alkyrecovery.utils.databinding

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

object ToSingleLiveEventFunction : Function<Any, LiveData<Any>> {
    override fun apply(input: Any?): LiveData<Any> {
        val singleLiveData = SingleLiveEvent<Any>()

        if (input != null) {
            singleLiveData.postValue(input)
        }

        return singleLiveData
    }
}
