/*
 * Calls the summaries cloud function with the caller's string parameters, wraps the returned map
 * in a Summary, and delivers it on the main thread after the io work.
 */
package pl.evnovel.alkyrecovery.repository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.evnovel.alkyrecovery.api.model.Summary
import rx.parse2.ParseObservable

class HungerRepository {

    fun loadHungerSummary(params: HashMap<String, String>): Observable<Summary> = ParseObservable.callFunction<HashMap<Any, Any>>("summaries", params)
        .map(SummaryMapper.instance)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
