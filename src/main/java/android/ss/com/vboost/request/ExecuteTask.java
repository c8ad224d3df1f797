/*
 * Wraps one request as a Callable for an executor; run asks the capability manager to dispatch a
 * synchronous request or release an async one, and only logs when no provider can handle it.
 */
package android.ss.com.vboost.request;

import android.ss.com.vboost.provider.CapabilityManager;
import android.ss.com.vboost.utils.LogUtil;

import java.util.concurrent.Callable;

public class ExecuteTask implements Callable {
    private final Request2 request;

    public ExecuteTask(Request2 request) {
        this.request = request;
    }

    public Integer run() {
        if (CapabilityManager.getInstance().canHandle(request)) {
            if (!request.async)
                CapabilityManager.getInstance().dispatch(request);
            else
                CapabilityManager.getInstance().release(request);
        } else {
            LogUtil.debug("b", "no provider support this ability " + request.type);
        }

        // The false flag marks a normal finish, as opposed to TimeoutTask's true, and is sent even
        // when no provider handled the request.
        RequestManager.getInstance().onTaskFinished(request, false);
        return null;
    }

    @Override
    public Object call() {
        return run();
    }
}
