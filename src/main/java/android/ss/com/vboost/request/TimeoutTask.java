/*
 * Callable that fires when a request's timeout elapses: it releases the request unless its
 * strategy leaves cancellation to the user or providers, then reports a timed-out finish to the
 * request manager. setFuture stores the scheduled handle so it can be fetched again through
 * getFuture.
 */
package android.ss.com.vboost.request;

import android.ss.com.vboost.provider.CapabilityManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

public class TimeoutTask implements Callable {
    private final Request2 request;
    private ScheduledFuture<Integer> future;

    TimeoutTask(Request2 request) {
        this.request = request;
    }

    public Integer onTimeout() {
        // requests cancelled by the user or by providers are not released on timeout
        if (request.getTimeoutStrategy() != TimeoutStrategy.USER_CANCEL
                && request.getTimeoutStrategy() != TimeoutStrategy.USE_PROVIDERS) {
            // Marked async so that this request is now handled as a release rather than a
            // dispatch.
            request.async = true;
            CapabilityManager.getInstance().release(request);
        }

        // Called with true, marking a timeout finish, even when no release happened above.
        RequestManager.getInstance().onTaskFinished(request, true);
        return null;
    }

    void setFuture(ScheduledFuture<Integer> future) {
        this.future = future;
    }

    ScheduledFuture<Integer> getFuture() {
        return future;
    }

    @Override
    public Object call() {
        return onTimeout();
    }
}
