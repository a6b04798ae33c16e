// Replacement for rx.bolts2.RxTask (no registry here serves it): RxJava 2 Single/Completable over bolts Tasks.
package rx.bolts2;

import bolts.Task;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * The Callable forms call the callable when subscribed (so an InBackground call starts then, on the
 * subscribing thread, and does its work on the Parse SDK's own executors); the Task forms wait for a
 * task that is already running. A faulted task's error (e.g. ParseException) is passed on as is, a
 * cancelled task gives CancellationException.
 */
public final class RxTask {

    private RxTask() {
    }

    /** Emits the task's result; a null result (e.g. Task&lt;Void&gt;) is an error, as Rx has no nulls. */
    public static <T> Single<T> single(Callable<Task<T>> callable) {
        return Single.defer(() -> single(callable.call()));
    }

    public static <T> Single<T> single(Task<T> task) {
        return Single.create((SingleEmitter<T> emitter) -> {
            if (task == null) {
                emitter.onError(new NullPointerException("No task to wait for"));
                return;
            }
            task.continueWith(t -> {
                if (t.isCancelled()) {
                    emitter.tryOnError(new CancellationException("Task cancelled"));
                } else if (t.isFaulted()) {
                    emitter.tryOnError(t.getError());
                } else if (t.getResult() == null) {
                    emitter.tryOnError(new NullPointerException("The task finished with no result"));
                } else {
                    emitter.onSuccess(t.getResult());
                }
                return null;
            });
        });
    }

    /** Completes when the task finishes; a null task (nothing to do) completes at once. */
    public static Completable completable(Callable<? extends Task<?>> callable) {
        return Completable.defer(() -> completable(callable.call()));
    }

    public static Completable completable(Task<?> task) {
        return Completable.create((CompletableEmitter emitter) -> {
            if (task == null) {
                emitter.onComplete();
                return;
            }
            task.continueWith(t -> {
                if (t.isCancelled()) {
                    emitter.tryOnError(new CancellationException("Task cancelled"));
                } else if (t.isFaulted()) {
                    emitter.tryOnError(t.getError());
                } else {
                    emitter.onComplete();
                }
                return null;
            });
        });
    }
}
