/*
 * Reads and writes the current Parse user's feelings-diary entries and the dictionaries used to
 * build them. Each Parse background task is wrapped by RxTask into an RxJava Single or
 * Completable. Day, week and month reads all share buildDateRangeQuery, which limits results to
 * the current user and an inclusive date range, newest first, with related objects included. Entry
 * reads, saves and the dashboard read run on the io scheduler and deliver on the Android main
 * thread. The dictionary reads set no schedulers. The dashboard read passes its result through
 * CardDataMapper and its errors through ErrorCardMapper, so a failed query still yields card data.
 */
package pl.evnovel.alkyrecovery.repository

import com.parse.ParseQuery
import com.parse.ParseUser

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import org.joda.time.DateTime

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.api.model.Emotion
import pl.evnovel.alkyrecovery.api.model.EmotionStats
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEmotionDictionary
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries
import pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary
import pl.evnovel.alkyrecovery.api.model.FeelingsYearStats
import pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardData

import rx.bolts2.RxTask

import timber.log.Timber

class FeelingsDiaryRepository {
    fun getUserDayFeelings(day: Date): Single<List<FeelingsDiaryEntries>> {
        // Bounds cover the whole calendar day of the given date in the default time zone. For
        // example, a day at 14:30 becomes 00:00:00.000 to 23:59:59.999 of that same date.
        val startDate = DateTime(day).withTime(0, 0, 0,
                0).toDate()
        val endDate = DateTime(day).withTime(23, 59, 59,
                999).toDate()

        val query = buildDateRangeQuery(startDate, endDate)

        return RxTask.single { query.findInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun getUserWeekFeelings(): Single<List<FeelingsDiaryEntries>> {
        // Joda's ISO weeks run from day 1, Monday, to day 7, Sunday. The range therefore spans
        // Monday 00:00 to Sunday 23:59:59.999 of the current week.
        val startDate = DateTime.now().withDayOfWeek(1).withTime(0, 0, 0,
                0).toDate()
        val endDate = DateTime.now().withDayOfWeek(7).withTime(23, 59, 59,
                999).toDate()
        val query = buildDateRangeQuery(startDate, endDate)

        return RxTask.single { query.findInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both caller-supplied bounds are inclusive, because buildDateRangeQuery uses greater-or-equal
     * and less-or-equal comparisons.
     */
    fun getUserMonthFeelings(startDate: Date, endDate: Date): Single<List<FeelingsDiaryEntries>> {
        val query = buildDateRangeQuery(startDate, endDate)

        return RxTask.single { query.findInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The include calls fetch the pointed situation, emotion and additionalEmotion objects in the
     * same request, so callers can read them without further fetches.
     */
    fun buildDateRangeQuery(startDate: Date, endDate: Date): ParseQuery<FeelingsDiaryEntries> {
        Timber.d("start date: $startDate")
        Timber.d("end date: $endDate")
        return ParseQuery(FeelingsDiaryEntries::class.java)
                .include("situation")
                .include("emotion")
                .include("additionalEmotion")
                .orderByDescending("date")
                .whereEqualTo("user", ParseUser.getCurrentUser())
                .whereGreaterThanOrEqualTo("date", startDate)
                .whereLessThanOrEqualTo("date", endDate)
    }

    fun getUserYearStats(year: String): Single<FeelingsYearStats> {
        return Single.just(FeelingsYearStats(125,
                34,
                listOf(EmotionStats(Emotion("Radość",
                        BuildConfig.REST_API_URL + "alko-recovery/files/alky_dev/709e89b7b9f4bf7dc2d99293922424a3_Joy.png"),
                        24),
                        EmotionStats(Emotion("Wstyd",
                                BuildConfig.REST_API_URL + "alko-recovery/files/alky_dev/2a0bd937def6258f0b3effcd944802b8_Shame.png"),
                                12),
                        EmotionStats(Emotion("Złość",
                                BuildConfig.REST_API_URL + "alko-recovery/files/alky_dev/74194bf493fbaa1b493030f8dbed1599_Anger.png"),
                                4))))
    }

    fun getEmotions(): Single<List<FeelingsDiaryEmotionDictionary>> {
        // No subscribeOn or observeOn is applied here, so the caller decides which threads are
        // used.
        val query = ParseQuery.getQuery(FeelingsDiaryEmotionDictionary::class.java)
        return RxTask.single { query.findInBackground() }
    }

    fun getAdditionalFeelings(): Single<List<FeelingsDiaryAdditionalDictionary>> {
        val query = ParseQuery.getQuery(FeelingsDiaryAdditionalDictionary::class.java)
                .include("emotion")
        return RxTask.single { query.findInBackground() }
    }

    fun getSituationDictionary(): Single<List<FeelingsDiarySituationDictionary>> {
        val query = ParseQuery.getQuery(FeelingsDiarySituationDictionary::class.java)
        return RxTask.single { query.findInBackground() }
    }

    fun saveFeeling(date: Date,
                    emotion: FeelingsDiaryEmotionDictionary,
                    additionalEmotion: List<String>,
                    situation: FeelingsDiarySituationDictionary,
                    description: String): Completable {
        val user = ParseUser.getCurrentUser()
        // The entry belongs to whichever user is logged in when this method is called, not when
        // the returned Completable is subscribed.
        val entry = FeelingsDiaryEntries.generate(user, date, additionalEmotion, emotion, description, situation)
        return RxTask.completable { entry.saveInBackground() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getFeelingDiaryDataForDashboard(): Single<FeelingsCardData> {
        // There is no date filter here; only the user's single newest entry matters for the
        // dashboard card.
        val query = ParseQuery(FeelingsDiaryEntries::class.java)
                .orderByDescending("date")
                .whereEqualTo("user", ParseUser.getCurrentUser())
        return RxTask.single { query.firstInBackground }
                .map(CardDataMapper)
                .onErrorReturn(ErrorCardMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
