/*
 * Tears down a CommonSession in three steps: it cancels the session's coroutine scope, destroys
 * the Lyra session unless it is kept, and then calls resetSession on the ISessionSetting fetched
 * through Broker.
 */
package com.mimenix.container.session

import com.bytedance.android.broker.Broker
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.cancel

suspend fun recycleSomething(session: CommonSession) {
    session.sessionScope.cancel()
    if (!session.keepLyraSession) {
        // Destroy runs only when the lazy holder is already initialized; otherwise it only logs.
        if (session.lyraSessionLazy.isInitialized()) {
            session.realLyraSession().destroy()
            BLog.info("NewSession.CommonSession", "lyraSessionUnSafe destroy")
        } else {
            BLog.info("NewSession.CommonSession", "lyraSessionUnSafe isInitialized false")
        }
    } else if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("NewSession.CommonSession", "ignore destroy lyraSession")
    }

    (Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting).resetSession()
}
