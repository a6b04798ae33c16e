/*
 * Ready-made DisposableOwner with its own fresh CompositeDisposable, for use by delegation.
 */
package pl.evnovel.alkyrecovery.utils.rx

import io.reactivex.disposables.CompositeDisposable

class DisposableOwnerDelegate : DisposableOwner {
    override val disposables: CompositeDisposable = CompositeDisposable()
}
