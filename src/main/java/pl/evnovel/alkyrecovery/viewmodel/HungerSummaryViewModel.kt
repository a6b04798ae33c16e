/*
 * Holds hunger summaries for three periods, each in its own LiveData, and loads them from
 * HungerRepository on request. loadSummary first posts a loading state to the chosen period's
 * LiveData. It then subscribes to the repository stream and posts an error or success to that same
 * LiveData, so observers of one period see only that period's states. currentPage separately
 * records which period is selected.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.subscribeBy

import java.util.HashMap

import pl.evnovel.alkyrecovery.api.model.Summary
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.HungerRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource

class HungerSummaryViewModel(
        private val repository: HungerRepository
) : AbstractViewModel() {

    companion object {
        enum class SummaryPeriods {
            week, month, year
        }
    }

    val weekSummary = MutableLiveData<ApiResource<Summary>>()
    val monthSummary = MutableLiveData<ApiResource<Summary>>()
    val yearSummary = MutableLiveData<ApiResource<Summary>>()
    var currentPage = SummaryPeriods.week

    fun loadSummary(period: SummaryPeriods) {
        when (period) {
            SummaryPeriods.week -> weekSummary.postValue(ApiResource.loading())
            SummaryPeriods.month -> monthSummary.postValue(ApiResource.loading())
            SummaryPeriods.year -> yearSummary.postValue(ApiResource.loading())
        }

        // The enum constant's declared name, such as "week", is sent as the periodType value.
        val params = HashMap<String, String>()
        params["periodType"] = period.name
        launch {
            // postValue lets these callbacks post from any thread. Overlapping calls for one
            // period all post to the same LiveData, so whichever finishes last decides the state
            // shown.
            repository.loadHungerSummary(params).subscribeBy(
                    onError = {
                        CrashlyticsLogger.log(it, "Error loading hunger summary for period ${period.name}")

                        when (period) {
                            SummaryPeriods.week -> weekSummary.postValue(ApiResource.error(it))
                            SummaryPeriods.month -> monthSummary.postValue(ApiResource.error(it))
                            SummaryPeriods.year -> yearSummary.postValue(ApiResource.error(it))
                        }

                    },
                    onNext = {
                        when (period) {
                            // Each onNext emission replaces the previous success for that period.
                            SummaryPeriods.week -> weekSummary.postValue(ApiResource.success(it))
                            SummaryPeriods.month -> monthSummary.postValue(ApiResource.success(it))
                            SummaryPeriods.year -> yearSummary.postValue(ApiResource.success(it))
                        }

                    }
            )
        }
    }

    fun setCurrentPageSelected(page: SummaryPeriods) {
        this.currentPage = page
    }
}
