/*
 * Handles responses whose error code g is 4047, looking up its network and host dependencies in
 * the DI container's api cache. canHandle selects this case. handleError resumes at once with the
 * same response, so nothing is retried through it. handleErrorWithParams is a separate path that
 * re-sends an SMS login built from the four ErrorHandler4047Params fields and returns whatever the
 * network service gives back.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SmsLoginParams
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.errorhandler.IResponseErrorHandler
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.properties.ReadOnlyProperty

internal class ResponseErrorHandler4047(override val dIContainer: DIContainer?) : IResponseErrorHandler {

    override val name = "ResponseErrorHandler4047"

    companion object {
        data class ErrorHandler4047Params(
            val profileKey: String?,
            val smsCodeKey: String?,
            val secUserId: String?,
            val mobileTicket: String?,
        )
    }

    /**
     * The delegate's lambda runs on every read, so each access repeats the cache lookup. A missing
     * container, cache or entry, or an entry of another type, gives null.
     */
    private val networkService by ReadOnlyProperty<Any, INetworkService?> { _, _ ->
        dIContainer?.apiCache?.get(INetworkService::class.java) as? INetworkService
    }

    private val hostDep by ReadOnlyProperty<Any, IHostDependCollection?> { _, _ ->
        dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }

    private val logger get() = hostDep?.logDepend

    internal val router get() = hostDep?.routerDepend

    override fun canHandle(response: CommonRequestResponse): Boolean {
        return response.g == 4047
    }

    /**
     * Returns null when no network service is registered. The fields are copied one-to-one into
     * SmsLoginParams, nulls included.
     */
    suspend fun handleErrorWithParams(params: ErrorHandler4047Params): CommonRequestResponse? {
        return networkService?.smsLoginCommonResponse(
            SmsLoginParams(
                profileKey = params.profileKey,
                smsCodeKey = params.smsCodeKey,
                secUserId = params.secUserId,
                mobileTicket = params.mobileTicket
            )
        )
    }

    override suspend fun handleError(
        params: IReadableMap,
        response: CommonRequestResponse
    ): CommonRequestResponse {
        return suspendCancellableCoroutine { continuation ->
            continuation.safeResume(response)
        }
    }

}
