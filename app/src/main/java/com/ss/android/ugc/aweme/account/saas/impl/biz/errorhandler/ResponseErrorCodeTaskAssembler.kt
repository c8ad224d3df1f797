/*
 * Response error handler that attaches an ErrorCodeTask to response.e for responses where
 * response.c is false and response.g is 2129 or 4029. It does this only when the host's experiment
 * dependency allows intercepting that value. handleError delegates to the non-suspending
 * realHandleError, which changes and returns the same response object. When the host collection or
 * its experiment dependency is missing, interception counts as disabled and the response passes
 * through unchanged.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.safety.ErrorCodeTask
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.errorhandler.IResponseErrorHandler

class ResponseErrorCodeTaskAssembler(override val dIContainer: DIContainer) :
    IResponseErrorHandler {

    override val name: String = "ResponseErrorCodeTaskAssembler"

    private val hostDependCollection by ResponseErrorCodeTaskAssemblerHostDependDelegate(this)


    /**
     * Accepts any response whose c is false; realHandleError then filters on g.
     */
    override fun canHandle(response: CommonRequestResponse): Boolean {
        return !response.c
    }

    fun realHandleError(response: CommonRequestResponse): CommonRequestResponse {
        val errorCode = response.g
        // The Elvis fallback treats a missing host collection or experiment dependency as
        // disabled.
        val enableProcessErrorCodeTask =
            hostDependCollection?.experimentalFeatureEnabledDepend?.shouldInterceptErrorCode(
                response.g
            ) ?: false

        if (!enableProcessErrorCodeTask) {
            return response
        }
        // Any other value leaves e untouched, so the caller gets the response as received.
        when (errorCode) {
            2129 -> {
                // For 2129 the task gets the string forbid_creating_sub_accounts via a and
                // response.i via b; 4029 below follows the same steps with check_phone_state.
                val errorCodetask = ErrorCodeTask(2129,4)
                errorCodetask.a("forbid_creating_sub_accounts")
                errorCodetask.b(response.i)
                response.e = errorCodetask
            }

            4029 -> {
                val errorCodeTask = ErrorCodeTask(4029, 4)
                errorCodeTask.a("check_phone_state")
                errorCodeTask.b(response.i)
                response.e = errorCodeTask
            }
        }
        return response
    }

    /**
     * params are not used, and the work finishes without suspending despite the suspend signature.
     */
    override suspend fun handleError(
        params: IReadableMap,
        response: CommonRequestResponse
    ): CommonRequestResponse {
        return realHandleError(response)
    }

}
