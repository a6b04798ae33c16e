/*
 * Reads Parse data from the local datastore first and falls back to the network. fetchParseUser
 * returns the current user with data loaded, and pins the user locally after a network fetch so
 * later calls hit the local store. The two query helpers wrap a ParseQuery in RxJava singles,
 * calling fromNetwork on the same query when the local read fails (and, for lists, when it comes
 * back empty).
 */
package pl.evnovel.alkyrecovery.utils.rx;

import androidx.annotation.Nullable;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.reactivex.Single;

import java.util.List;

import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

import rx.parse2.ParseObservable;

public class LocalstoreHelper {

    @Nullable
    public static ParseUser fetchParseUser() {
        ParseUser user = ParseUser.getCurrentUser();
        if (user == null) {
            return null;
        }
        // Data already loaded needs no fetch at all.
        if (user.isDataAvailable()) {
            return user;
        }

        // User data not loaded, try the local datastore first
        try {
            user.fetchFromLocalDatastore();
            return user;
        } catch (ParseException e) {

            // Only a cache miss, meaning the user is not stored locally, leads to a network fetch;
            // any other local error returns null.
            switch (e.getCode()) {
                case ParseException.CACHE_MISS: { // pinnonwaj usera, nie ma takiego
                    try {
                        user.fetchIfNeeded();
                        user.pin();
                        return user;
                    } catch (ParseException ex) {
                        CrashlyticsLogger.log(ex, "PushReceiverService : fetch user from net - not showing push");
                        return null;
                    }
                }
                default:
                    return null;
            }
        }
    }


    /**
     * Any local error, or an empty local result, triggers the network query; network errors reach
     * the subscriber as errors of the Single.
     */
    public static <T extends ParseObject> Single<List<T>> findLocalOrNetwork(ParseQuery<T> q) {
        return ParseObservable
                .find(q.fromLocalDatastore())
                .onErrorResumeNext(throwable -> {
                    return ParseObservable.find(q.fromNetwork());
                })
                .toList()
                .flatMap(objects -> {
                    if (objects.isEmpty()) {
                        return ParseObservable.find(q.fromNetwork()).toList();
                    }
                    return Single.just(objects);
                });
    }


    /**
     * Only OBJECT_NOT_FOUND from the local store falls back to the network; every other error is
     * wrapped in an Exception and emitted as a failure.
     */
    public static <T extends ParseObject> Single<T> firstLocalOrNetwork(ParseQuery<T> q) {
        return ParseObservable
                .first(q.fromLocalDatastore())
                .onErrorResumeNext(throwable -> {
                    if (!(throwable instanceof ParseException) || ((ParseException) throwable).getCode() != ParseException.OBJECT_NOT_FOUND) {
                        throw new Exception(throwable);
                    }
                    return ParseObservable.first(q.fromNetwork());
                });
    }
}
