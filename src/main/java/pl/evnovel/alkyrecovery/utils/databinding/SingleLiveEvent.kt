package pl.evnovel.alkyrecovery.utils.databinding

import android.util.Log

import androidx.annotation.MainThread
import androidx.arch.core.util.Function
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every setValue and cleared by the first wrapped observer that delivers, so each value
     * reaches at most one observer.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver only values set since the last delivery
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag must be set before super.setValue, which dispatches synchronously to active
        // observers.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Emits an event carrying a null value.
     */
    @MainThread
    fun call() {
        pending.set(true)
        setValue(null)
    }

    companion object {
        var TAG = "SingleLiveEvent"
    }
}

/**
 * switchMap swaps in a new SingleLiveEvent for each upstream value; the cast is unchecked because
 * the function is typed on Any.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.asSingleLiveEvent(): LiveData<T> =
    Transformations.switchMap(this, ToSingleLiveEventFunction as Function<T, LiveData<T>>)
