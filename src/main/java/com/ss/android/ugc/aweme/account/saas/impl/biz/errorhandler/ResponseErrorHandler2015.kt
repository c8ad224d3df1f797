/*
 * Handles error code 2015 by asking the server to send a voice verification code to the request's
 * mobile number and, on success, telling the user to expect a phone call. handleError reads the
 * original request parameters, posts them together with the failed response's headers, and returns
 * the new response in place of the old one. showDialog is started from there and runs separately
 * on the main thread. Host dependencies come from the DI container, while the network service
 * comes from IESAccountSaasKit.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.errorhandler

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountButtonStyle
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.errorhandler.IResponseErrorHandler
import com.ss.android.ugc.aweme.account.saas.impl.arch.network.IInternalNetworkService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty

internal class ResponseErrorHandler2015(override val dIContainer: DIContainer?) : IResponseErrorHandler {

    override val name = "ResponseErrorHandler2015"

    val hostEnvDependCollection by ReadOnlyProperty<Any, IHostDependCollection?> { _, _ ->
        dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }

    private val logDepend get() = hostEnvDependCollection?.logDepend

    override fun canHandle(response: CommonRequestResponse): Boolean {
        return response.g == 2015
    }

    override suspend fun handleError(
        params: IReadableMap,
        oldResponse: CommonRequestResponse
    ): CommonRequestResponse {
        val paramsMap = params.toMap()
        val networkService = IESAccountSaasKit.getService(IInternalNetworkService::class.java)
        // Both a non-empty mobile value and a registered internal network service are needed;
        // otherwise the 2015 response is returned untouched.
        return if (paramsMap["mobile"]?.isNotEmpty() == true && networkService != null) {
            val param = IInternalNetworkService.DoFetchParams(
                "/passport/mobile/send_voice_code/",
                paramsMap,
                oldResponse.l?.toMap(),
                null,
                null,
                true
            )
            val result = networkService.doFetch(param)
            logDepend?.log("ResponseErrorHandler2015", "send voice code result:success = ${result?.c},errorCode = ${result?.g}", true)
            // Appends the original code, 2015, to the new response's n list.
            result?.n?.add(oldResponse.g)
            if (result?.c == true) {
                showDialog()
            }
            // A null fetch result falls back to the original response.
            result ?: oldResponse
        } else {
            oldResponse
        }
    }

    /**
     * Launched on GlobalScope, so handleError returns before the dialog shows, and the dialog is
     * not tied to any caller's lifetime.
     */
    fun showDialog() {
        GlobalScope.launch(Dispatchers.Main) { // 界面操作丢到主线程
            hostEnvDependCollection?.uiOperationDepend?.showDialog(
                AccountDialogParams.Builder()
                    .a("语音验证码")
                    .b("我们将以电话的方式告知你验证码，请注意接听")
                    .b(AccountButtonParams("知道了", null, AccountButtonStyle.BOLD))
                    .a(false)
                    .a()
            )
        }
    }
}
