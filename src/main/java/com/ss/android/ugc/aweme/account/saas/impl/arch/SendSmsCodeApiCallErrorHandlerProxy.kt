/*
 * Wraps the callback of an SMS code request. A response whose c flag is true goes straight to
 * origin. When the flag is not true, the error code g is intercepted by the host's experiment
 * dependency, and a "voice_dialog" value and a non-empty mobile are present, a voice-code request
 * is sent instead and origin receives that second response. Host dependencies come from the DI
 * container, so a null container or a missing entry sends every response to origin unchanged.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.bytedance.common.utility.StringUtils
import com.bytedance.sdk.account.api.ICommonRequestApi
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.dialog.AccountButtonParams
import com.bytedance.sdk.account.dialog.AccountButtonStyle
import com.bytedance.sdk.account.dialog.AccountDialogParams
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.ss.android.ugc.aweme.account.saas.api.login.bean.SendSmsCodeParams
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty

class SendSmsCodeApiCallErrorHandlerProxy(
    val origin: AbsApiCall<CommonRequestResponse>,
    val params: SendSmsCodeParams,
    val headers: Map<String, String>?,
    override val dIContainer: DIContainer?
) : AbsApiCall<CommonRequestResponse>(), IAccountComponentProvider {

    /**
     * Fetched once when the proxy is built; it is used only for the voice-code request.
     */
    val accountSdkNetworkApi: ICommonRequestApi? = BDAccountDelegate.b()

    // Looked up in the DI container's api cache on every access
    val hostEnvDependCollection: IHostDependCollection? by ReadOnlyProperty<Any?, IHostDependCollection?> { _, _ ->
        dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    }

    fun showDialog() {
        // Runs on Dispatchers.Main whatever thread the voice-code callback arrives on; a null host
        // collection or UI dependency means no dialog is shown.
        GlobalScope.launch(Dispatchers.Main) {
            hostEnvDependCollection?.uiOperationDepend?.showDialog(
                AccountDialogParams.Builder()
                    .a("语音验证码")
                    .b("我们将以电话的方式告知你验证码，请注意接听")
                    .b(
                        AccountButtonParams(
                            "知道了",
                            null,
                            AccountButtonStyle.BOLD
                        )
                    )
                    .a(false)
                    .a()
            )
        }
    }

    /**
     * 发验证码失败时, 针对特定的错误码, 发送一个语音验证码
     */
    override fun onResponse(originResponse: CommonRequestResponse?) {
        // Comparing with true sends both a null flag and false to the branches below.
        if (originResponse?.c == true) {
            origin.onResponse(originResponse)
        } else if (originResponse?.g != null) {
            // A null collection, a null dependency or a false result all forward the original
            // response in the last inner else.
            if (hostEnvDependCollection?.experimentalFeatureEnabledDepend?.shouldInterceptErrorCode(
                    originResponse.g
                ) == true
            ) {
                // 到这一步了说明: 发验证码失败 && 返回了可以弹窗引导的错误码
                if (originResponse.e?.c() == "voice_dialog" && params.mobile.isNotEmpty()) {
                    // The original response is not forwarded on this path: origin gets the
                    // voice-code response, with the original error code appended to its n list.
                    accountSdkNetworkApi?.d(
                        "/passport/mobile/send_voice_code/",
                        headers,
                        params.toVoiceCodeParamMap(),
                        object : AbsApiCall<CommonRequestResponse>() {
                            override fun onResponse(response: CommonRequestResponse?) {
                                response?.n?.add(originResponse.g)
                                // origin is called whatever the result, even with null; only the
                                // dialog depends on the c flag.
                                if (response?.c == true) {
                                    showDialog()
                                }
                                origin.onResponse(response)
                            }
                        }
                    )
                } else {
                    // 手机号为空或者错误码不对，直接回调原来的
                    origin.onResponse(originResponse)
                }
            } else {
                origin.onResponse(originResponse)
            }
        } else {
            // originResponse is null
            origin.onResponse(originResponse)
        }
    }

    fun SendSmsCodeParams.toVoiceCodeParamMap(): Map<String, String> {
        // Insertion order is kept, so parameters are sent in the order they are added.
        val map = LinkedHashMap<String, String>()
        if (mobile.isNotEmpty()) {
            // All values except mix_mode and captcha go through StringUtils.encryptWithXor;
            // old_mobile is left out when null or empty, and captcha when null.
            map["mobile"] = StringUtils.encryptWithXor(mobile)
        }
        map["type"] = StringUtils.encryptWithXor(type.toString())
        map["unbind_exist"] = StringUtils.encryptWithXor(unbindExist.toString())
        map["mix_mode"] = "1"
        if (!oldMobile.isNullOrEmpty()) {
            map["old_mobile"] = StringUtils.encryptWithXor(oldMobile)
        }
        captcha?.let {
            map["captcha"] = it
        }
        return map
    }
}
