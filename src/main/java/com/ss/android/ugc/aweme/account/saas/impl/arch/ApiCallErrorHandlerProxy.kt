/*
 * Wraps a request's callback so that a failed CommonRequestResponse can be processed before the
 * wrapped origin call receives it. onResponse picks one route per response. Success and null go
 * straight through. If either experiment flag is on, the response goes through
 * ResponseErrorHandlerChain on a background coroutine. Otherwise, a response with no error code
 * task whose code the host asks to intercept passes through ResponseErrorCodeTaskAssembler first.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler.ResponseErrorCodeTaskAssembler
import com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler.ResponseErrorHandlerChain
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ApiCallErrorHandlerProxy(
    override val dIContainer: DIContainer?,
    val origin: AbsApiCall<CommonRequestResponse>,
    val errorHandlerProxy: ResponseErrorHandlerChain,
    val params: IReadableMap
) : AbsApiCall<CommonRequestResponse>(), IAccountComponentProvider {
    // 每次读取时从DI容器的缓存中获取
    val hostDependCollection: IHostDependCollection? by object : ReadOnlyProperty<Any, IHostDependCollection?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
            // The result is null when dIContainer is null, when apiCache has no entry for the key,
            // or when the entry is not an IHostDependCollection.
            return dIContainer?.let { it.apiCache[IHostDependCollection::class.java] } as? IHostDependCollection
        }
    }

    /**
     * SupervisorJob stops one failed handling coroutine from cancelling the scope for later
     * responses. Dispatchers.Default means origin is called back off the caller's thread on that
     * route.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onResponse(response: CommonRequestResponse?) {
        if (response != null && response.success) {
            // 如果api返回成功，正常的结束链路，直接调用origin回调结束接口请求
            origin.onResponse(response)
        } else if (response == null) {
            // Null is forwarded here because every later branch reads fields of response.
            origin.onResponse(response)
        } else if (hostDependCollection?.experimentalFeatureEnabledDepend?.isCNInternetIDEnabled() == true ||
            hostDependCollection?.experimentalFeatureEnabledDepend?.shouldInitResponseErrorHandler() == true
        ) {
            // 实验开启时，交由错误处理链处理后再回调origin
            scope.launch {
                // Origin receives the response returned by handleError, built from params and the
                // failed response, not the original object.
                val errorResponse: CommonRequestResponse = errorHandlerProxy.handleError(params, response)
                origin.onResponse(errorResponse)
            }
        } else if (response.mErrorCodeTask != null) {
            // 已有错误码任务时，直接调用origin回调结束接口请求
            origin.onResponse(response)
        } else {
            val errorCode = response.errorCode
            // Comparing to true makes a missing collection or feature depend count as no
            // interception.
            val needInterceptError = hostDependCollection?.experimentalFeatureEnabledDepend?.shouldInterceptErrorCode(response.errorCode) == true
            if (needInterceptError) {
                // 需要拦截的错误码
                ResponseErrorCodeTaskAssembler(dIContainer).realHandleError(response)
                origin.onResponse(response)
            } else {
                // 不需要拦截的错误码
                origin.onResponse(response)
            }
        }
    }
}
