/*
 * Runs a response through an ordered list of error handlers, giving each one the result of the one
 * before. The list is built once at construction from host feature flags. If the flags are off or
 * the dependency is missing, the list stays empty and the response is returned unchanged. The
 * chain passes itself as the component provider, so both delegates look up dependencies in its own
 * container.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.errorhandler.IResponseErrorHandler
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog

internal class ResponseErrorHandlerChain(override val dIContainer: DIContainer) :
    IResponseErrorHandler {

    override val name = "ResponseErrorHandlerChain"

    private val errorHandlers = mutableListOf<IResponseErrorHandler>()

    private val hostDep by HostDepDelegate(this)

    private val hostDependCollection by HostDependCollectionDelegate(this)

    /**
     * Looked up on each access, so logging is skipped whenever the host dependency is absent.
     */
    private val logger: ILog?
        get() = hostDep?.logDepend

    init {
        // With only the CN flag, three handlers run; with shouldInitResponseErrorHandler, all five
        // are added in this order.
        if (hostDependCollection?.experimentalFeatureEnabledDepend?.isCNInternetIDEnabled() == true ||
            hostDependCollection?.experimentalFeatureEnabledDepend?.shouldInitResponseErrorHandler() == true
        ) {
            errorHandlers.add(ResponseErrorHandler4046(dIContainer))
            errorHandlers.add(ResponseErrorHandler4047(dIContainer))
            errorHandlers.add(ResponseErrorCodeTaskAssembler(dIContainer))
        }

        if (hostDependCollection?.experimentalFeatureEnabledDepend?.shouldInitResponseErrorHandler() == true) {
            errorHandlers.add(ResponseErrorHandler1049(dIContainer))
            errorHandlers.add(ResponseErrorHandler2015(dIContainer))
        }
    }

    override suspend fun handleError(
        params: IReadableMap?,
        response: CommonRequestResponse?
    ): CommonRequestResponse? {
        var result = response
        errorHandlers.forEach {
            // canHandle is checked against the current result, so a rewrite by an earlier handler
            // decides which later handlers apply.
            if (it.canHandle(result)) {
                result = it.handleError(params, result)
                logger?.log("response error handled by ${it.name}", TAG, true)
            }
        }
        return result
    }

    companion object{
        private const val TAG = "ResponseErrorHandlerChain"
    }
}
