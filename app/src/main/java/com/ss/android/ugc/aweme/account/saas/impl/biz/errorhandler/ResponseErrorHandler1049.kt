/*
 * Handles responses whose g equals 1049 by asking the host router to open its update-app flow on
 * the current top activity, passing response.i. canHandle also requires a router dependency, so
 * the handler is skipped when the host provides none. handleError suspends on a cancellable
 * continuation and resumes it with the same response object. It calls replaceErrorCode only when
 * the router returns true. Either outcome is logged through the host log dependency when one
 * exists.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.utils.ActivityStack
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.errorhandler.IResponseErrorHandler
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.utils.CoroutineUtils
import kotlinx.coroutines.suspendCancellableCoroutine

class ResponseErrorHandler1049 constructor(override val dIContainer: DIContainer) : IResponseErrorHandler {

    override val name: String = "ResponseErrorHandler1049"

    val hostDep by ResponseErrorHandler1049HostDependDelegate(this)

    /**
     * Re-read through hostDep each time, so it is null whenever the collection or its log
     * dependency is.
     */
    val logDepend: ILog? get() = hostDep?.logDepend

    override fun canHandle(response: CommonRequestResponse): Boolean {
        return response.g == 1049 && hostDep?.routerDepend != null
    }

    override suspend fun handleError(
        params: IReadableMap,
        response: CommonRequestResponse
    ): CommonRequestResponse = suspendCancellableCoroutine { continuation ->
        val topActivity = ActivityStack.d()
        // Without a top activity nothing can be opened, so the response is resumed unchanged and
        // the failure is logged.
        if (topActivity == null) {
            CoroutineUtils.safeResume(continuation, response)
            logDepend?.log(
                name,
                "error: openUpdateAppProcess error, top activity is null",
                true
            )
        } else {
            // result is null if hostDep or routerDepend is null at this point.
            val result = hostDep?.routerDepend?.openUpdateAppProcess(topActivity, response.i)
            logDepend?.log(
                name,
                "error: openUpdateAppProcess result = $result",
                true
            )
            // A null or false result leaves the error code as it was.
            if (result == true) {
                response.replaceErrorCode()
            }
            // Each branch resumes the continuation exactly once through safeResume, so the
            // suspended caller continues.
            CoroutineUtils.safeResume(continuation, response)
        }
    }
}
