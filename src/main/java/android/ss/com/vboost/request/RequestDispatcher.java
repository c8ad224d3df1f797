/*
 * Runs a request on the caller's thread: a synchronous request is dispatched and an async one
 * released through the capability manager, and that call's result is returned.
 */
package android.ss.com.vboost.request;

import android.ss.com.vboost.provider.CapabilityManager;
import android.ss.com.vboost.utils.LogUtil;

class RequestDispatcher {
    static Object execute(final Request2 request) {
        Object ret = null;

        if (CapabilityManager.getInstance().canHandle(request)) {
            if (!request.async) {
                ret = CapabilityManager.getInstance().dispatch(request);
            } else {
                ret = CapabilityManager.getInstance().release(request);
            }
        } else {
            LogUtil.error("a", "not support this capability!" + request.type);
        }

        // Reached whether or not a provider handled it, so unsupported types still finish and
        // return null.
        RequestManager.getInstance().finishRequest(request);

        return ret;
    }
}
