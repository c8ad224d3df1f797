/*
 * Fire-and-forget subscriber: it ignores values and completion, and reports any error as a
 * CacheHelperError event carrying the throwable's stack trace.
 */
package com.alvabex.publish.common.helper;

import com.alvabex.lightrx.Subscriber;
import com.alvabex.publish.common.log.AppLogCompat;

class CacheHelper$1 extends Subscriber<Void> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppLogCompat.logError("CacheHelperError",e);
    }

    @Override
    public void onNext(Void s) {

    }
}
