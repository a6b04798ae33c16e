/*
 * Wraps a ViewModel so that Rx subscriptions are managed through DisposableOwner. Each
 * DisposableOwner member is passed straight to one DisposableOwnerDelegate, and onCleared clears
 * its disposables.
 */
package pl.evnovel.alkyrecovery.base

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import pl.evnovel.alkyrecovery.utils.rx.DisposableOwner
import pl.evnovel.alkyrecovery.utils.rx.DisposableOwnerDelegate

abstract class AbstractViewModel : ViewModel(),
        DisposableOwner {

    private val ownerDelegate = DisposableOwnerDelegate()

    /**
     * Disposables are cleared before super.onCleared, so the delegate's subscriptions end with the
     * ViewModel.
     */
    override fun onCleared() {
        clearDisposables()
        super.onCleared()
    }

    override fun launch(job: () -> Disposable): Disposable {
        return ownerDelegate.launch(job)
    }

    override fun removeDisposable(disposable: Disposable): Boolean {
        return ownerDelegate.removeDisposable(disposable)
    }

    override fun clearDisposables() {
        ownerDelegate.clearDisposables()
    }

    override val disposables: CompositeDisposable
        get() = ownerDelegate.disposables
}
