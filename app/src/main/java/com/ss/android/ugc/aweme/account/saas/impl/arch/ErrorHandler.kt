/*
 * Wraps another AbsApiCall and passes responses on to origin, except for one whose c is false and
 * whose g is 2192. That response is rewritten to g -1008, recorded through addErrorCode, and shown
 * in a dialog built from its i. In that case origin receives it only when the listener given to
 * the dialog builder fires. The dialog hook comes from an IHostDependCollection that is looked up
 * in the DI container's apiCache on every access.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import android.view.View
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountButtonStyle
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ErrorHandler constructor(
    override val dIContainer: DIContainer?,
    val origin: AbsApiCall<CommonRequestResponse>
) : AbsApiCall<CommonRequestResponse>(), IAccountComponentProvider {

    /**
     * Re-read through the delegate on each access, and null when dIContainer, its apiCache or a
     * matching entry is missing.
     */
    val hostDependCollection: IHostDependCollection? by ErrorHandlerHostDependDelegate(this)

    override fun onResponse(response: CommonRequestResponse?) {
        if (response != null && response.c) {
            origin.onResponse(response)
            return
        }
        val code = response?.g
        // A null response or a null g also falls through unchanged.
        if (response == null || code == null || code != 2192) {
            origin.onResponse(response)
        } else {
            val uiOperationDepend = hostDependCollection?.uiOperationDepend
            // Without a UI hook, the response goes to origin still carrying 2192.
            if (uiOperationDepend == null) {
                origin.onResponse(response)
                return
            }
            // 错误码 2192 改为 -1008，并弹窗提示，关闭弹窗后再回调原结果
            response.g = -1008
            // Runs after the rewrite, so -1008 is the code that gets recorded.
            addErrorCode(response, response.g)

            uiOperationDepend.showDialog(
                AccountDialogParams.Builder()
                    .b(response.i)
                    .b(
                        AccountButtonParams(
                            "我知道了",
                            View.OnClickListener {
                            },
                            AccountButtonStyle.BOLD
                        )
                    )
                    .a(View.OnClickListener {
                        origin.onResponse(response)
                    })
                    .a()
            )
        }
    }

    private class ErrorHandlerHostDependDelegate(
        private val provider: IAccountComponentProvider
    ) : ReadOnlyProperty<Any, IHostDependCollection?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
            return provider.dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
        }
    }

}
