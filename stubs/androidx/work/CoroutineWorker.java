/*
 * Stands in for work-runtime's androidx.work.CoroutineWorker in the shape the app's code calls it:
 * doWork, setProgress and setForeground take the app's continuations and value types. Like the real
 * one it is a ListenableWorker whose startWork runs doWork and completes a future with its result,
 * and whose suspending calls wait on the futures of the real WorkManager.
 */
package androidx.work;

import X.BaseWorker;
import X.CoroutineState;
import X.ForegroundNotificationInfo;
import X.ResultFailures;
import X.ResultValues;
import X.SuspendContinuation;
import X.WorkData;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.Unit;

public abstract class CoroutineWorker extends BaseWorker {
    private final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();

    public CoroutineWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    public abstract Object doWork(SuspendContinuation continuation);

    @Override
    public final ListenableFuture<ListenableWorker.Result> startWork() {
        getBackgroundExecutor().execute(() -> run(this::doWork, future));
        return future;
    }

    @Override
    public final ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        SettableFuture<ForegroundNotificationInfo> info = SettableFuture.create();
        run(this::getForegroundInfo, info);
        SettableFuture<ForegroundInfo> result = SettableFuture.create();
        info.addListener(() -> {
            try {
                result.set(info.get().info);
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (InterruptedException e) {
                result.setException(e);
            }
        }, Runnable::run);
        return result;
    }

    @Override
    public final void onStopped() {
        future.cancel(false);
    }

    public Object setProgress(WorkData data, SuspendContinuation continuation) {
        return await(setProgressAsync(data.data), continuation);
    }

    public Object setForeground(ForegroundNotificationInfo foregroundInfo, SuspendContinuation continuation) {
        return await(setForegroundAsync(foregroundInfo.info), continuation);
    }

    private interface SuspendCall {
        Object call(SuspendContinuation continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(SuspendCall call, SettableFuture<T> target) {
        SuspendContinuation done = outcome -> {
            Throwable failure = ResultValues.exceptionOrNull(outcome);
            if (failure != null) {
                target.setException(failure);
            } else {
                target.set((T) outcome);
            }
        };
        Object outcome;
        try {
            outcome = call.call(done);
        } catch (Throwable th) {
            outcome = ResultFailures.createFailure(th);
        }
        if (outcome != CoroutineState.COROUTINE_SUSPENDED) {
            done.resumeWith(outcome);
        }
    }

    /** Waits for the future: its value at once when it is done, else suspends until it is. */
    private static Object await(ListenableFuture<Void> pending, SuspendContinuation continuation) {
        if (pending.isDone()) {
            Object outcome = outcomeOf(pending);
            Throwable failure = ResultValues.exceptionOrNull(outcome);
            if (failure != null) {
                throw CoroutineWorker.<RuntimeException>rethrow(failure);
            }
            return outcome;
        }
        pending.addListener(() -> continuation.resumeWith(outcomeOf(pending)), Runnable::run);
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable failure) throws E {
        throw (E) failure;
    }

    private static Object outcomeOf(ListenableFuture<Void> done) {
        try {
            done.get();
            return Unit.INSTANCE;
        } catch (ExecutionException e) {
            return ResultFailures.createFailure(e.getCause());
        } catch (Throwable th) {
            return ResultFailures.createFailure(th);
        }
    }
}
