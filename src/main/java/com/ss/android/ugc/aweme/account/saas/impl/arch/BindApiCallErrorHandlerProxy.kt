/*
 * Wraps a bind request's callback and, for some failures, shows UI before the wrapped origin call
 * receives the response. onResponse checks in order: null or success; an error code task of type 1
 * or 2, which gives a toast; code 1030, which opens the conflict page; and codes 1041 and 1907,
 * which show a dialog. On the toast, page and dialog paths, errorCode becomes -1008 and is passed
 * to addErrorCode before origin sees the response.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import android.view.View
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.call.UserApiResponse
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountButtonStyle
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.bytedance.sdk.account.utils.UrlBuilder
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BindApiCallErrorHandlerProxy(override val dIContainer: DIContainer?, val origin: AbsApiCall<CommonRequestResponse>) :
    AbsApiCall<CommonRequestResponse>(), IAccountComponentProvider {

    // 每次读取时从DI容器的缓存中获取
    val hostEnvDependCollection: IHostDependCollection? by object : ReadOnlyProperty<Any, IHostDependCollection?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
            return dIContainer?.let { it.apiCache[IHostDependCollection::class.java] } as? IHostDependCollection
        }
    }

    private fun getBindConflictJumpUrl(response: UserApiResponse): String? {
        // Returns null when result or its data object is missing. A missing conflict_index comes
        // back as an empty string, and the caller's isNullOrEmpty check covers both cases.
        return response.result?.optJSONObject("data")?.optString("conflict_index")
    }

    override fun onResponse(originResponse: CommonRequestResponse?) {
        if (originResponse == null || originResponse.success) {
            origin.onResponse(originResponse)
            return
        }
        // This runs before the error-code checks, so a response with a task of type 1 or 2 never
        // reaches the 1030 or 1041/1907 handling. A null task fails both comparisons.
        if (originResponse.mErrorCodeTask?.type == 2 || originResponse.mErrorCodeTask?.type == 1) {
            // The toast is skipped when no application context is available, but errorCode is
            // still rewritten below.
            hostEnvDependCollection?.hostEnvDepend?.applicationContext?.also {
                DuxToastV2.showSystemToast(
                    it,
                    originResponse.mErrorCodeTask?.detail ?: "网络错误"
                )
            }
            originResponse.errorCode = -1008
            // The cast requires this response to be a UserApiResponse, and addErrorCode receives
            // the rewritten value -1008.
            addErrorCode(originResponse as UserApiResponse, originResponse.errorCode)
            origin.onResponse(originResponse)
            return
        }
        if (originResponse.errorCode == 1030) {
            // 绑定冲突时跳转到冲突页面
            val response = originResponse as UserApiResponse
            val bindConflictJumpUrl = getBindConflictJumpUrl(response)
            // With no conflict URL, nothing is opened and errorCode stays 1030, but origin is
            // still called below.
            if (!bindConflictJumpUrl.isNullOrEmpty()) {
                val builder = UrlBuilder(bindConflictJumpUrl)
                builder.addParam("show_toast", 1)
                // The map is handed to the router with the URL as page options. If routerDepend is
                // missing, the page is not opened, yet errorCode is still rewritten.
                hostEnvDependCollection?.routerDepend?.openUrl(
                    builder.build(),
                    mapOf(
                        "bdhm_bid" to "ucenter_web",
                        "bdhm_pid" to "third_bind_conflict",
                        "loader_name" to "forest",
                        "enable_preload" to "all",
                        "hide_nav_bar" to true
                    )
                )
                originResponse.errorCode = -1008
                addErrorCode(response, originResponse.errorCode)
            }
            // This is reached whether or not a URL was found, so the 1030 branch calls origin
            // exactly once.
            origin.onResponse(originResponse)
        } else if (originResponse.errorCode == 1041 ||
            originResponse.errorCode == 1907
        ) {
            val uiOperationDepend = hostEnvDependCollection?.uiOperationDepend
            // Without a UI depend there is no dialog to deliver the response later, so origin is
            // called at once with the original error code.
            if (uiOperationDepend == null) {
                origin.onResponse(originResponse)
                return
            }
            // The dialog shows the server's errorMsg, and its only button has an empty click
            // listener. Delivery to origin depends on the close listener alone.
            uiOperationDepend.showDialog(
                AccountDialogParams.Builder()
                    .setTitle("绑定失败")
                    .setMessage(originResponse.errorMsg)
                    .setSecondButton(
                        AccountButtonParams(
                            "我知道了",
                            View.OnClickListener { },
                            AccountButtonStyle.BOLD
                        )
                    )
                    .setCloseListener {
                        // When the dialog is shown, origin is called back only when it closes. It gets this same
                        // object, so it carries whatever errorCode is set below.
                        origin.onResponse(originResponse)
                    }.build()
            )
            // These lines run right after showDialog returns, not when the dialog closes.
            originResponse.errorCode = -1008
            addErrorCode(originResponse as UserApiResponse, originResponse.errorCode)
        } else {
            // Any other failure is forwarded untouched, including one whose task type is neither 1
            // nor 2.
            origin.onResponse(originResponse)
        }
    }
}
