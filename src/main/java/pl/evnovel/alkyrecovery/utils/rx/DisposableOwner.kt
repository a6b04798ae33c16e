/*
 * Gives an implementer a CompositeDisposable and helpers that register a subscription as it starts
 * and dispose all of them together.
 */
package pl.evnovel.alkyrecovery.utils.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface DisposableOwner {

    val disposables: CompositeDisposable

    fun launch(job: () -> Disposable): Disposable {
        return job().also { disposables.add(it) }
    }

    fun removeDisposable(disposable: Disposable): Boolean {
        return disposables.remove(disposable)
    }

    /**
     * Disposes every held subscription but leaves the container usable for later launches.
     */
    fun clearDisposables() {
        disposables.clear()
    }
}
