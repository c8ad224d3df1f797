/*
 * Implements binding and unbinding of third-party accounts. Binding passes an auth request to the
 * host's IThirdParty dependency, which it reaches through the delegated host collection, and
 * reports the result through its callback. Unbinding calls the network service in an IO coroutine
 * and sends the response back on the main thread. Both paths log the outcome through
 * AnalyticsUtils before they invoke the callback.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.thirdparty

import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.ss.android.account.ThirdPartyAuthCallback
import com.ss.android.account.ThirdPartyAuthParams
import com.ss.android.account.ThirdPartyAuthResult
import com.ss.android.account.ThirdPartyAuthType
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.login.bean.UnbindPlatformParams
import com.ss.android.ugc.aweme.account.saas.api.thirdparty.IThirdPartyService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IThirdParty
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

internal class ThirdPartyServiceImpl(override val dIContainer: DIContainer?):
    IThirdPartyService, IAccountComponentProvider {

    private val hostEnvDependCollection: IHostDependCollection? by HostDependCollectionDelegate(this@ThirdPartyServiceImpl)

    /**
     * Null whenever the host collection or its thirdPartyDepend is absent.
     */
    private val thirdPartyDepend: IThirdParty?
        get() = hostEnvDependCollection?.thirdPartyDepend

    /**
     * If the application context or thirdPartyDepend is unavailable, no auth flow starts and the
     * callback is never invoked.
     */
    @Throws(JSONException::class)
    override fun bindThirdParty(
        platform: String,
        callback: (ThirdPartyAuthResult) -> Unit
    ){
        // 绑定第三方
        hostEnvDependCollection?.hostEnvDepend?.applicationContext?.let { context ->
            thirdPartyDepend?.openThirdPartyAuth(
                context,
                ThirdPartyAuthParams(
                    ThirdPartyAuthType.BIND,
                    platform,
                    false
                ),
                object : ThirdPartyAuthCallback{
                    override fun onResult(result: ThirdPartyAuthResult) {
                        AnalyticsUtils.logMsg(
                            "third_party_bind", result.toString(), true
                        )
                        // Runs after logging, on whichever thread the auth callback is delivered.
                        callback(result)
                    }
                }
            )
        }
    }

    /**
     * The callback runs with a null response when getService returns no INetworkService, and the
     * GlobalScope coroutine is not tied to any lifecycle.
     */
    override fun unbindThirdParty(
        platform: String?,
        verifyType: Int,
        ticket: String?,
        callback: (BaseApiResponse?) -> Unit
    ) {
        // 解绑第三方
        GlobalScope.launch(Dispatchers.IO) {
            val response = IESAccountSaasKit.getService(INetworkService::class.java)
                ?.unbindThirdPlatform(
                    UnbindPlatformParams(platform, verifyType, ticket), null
                )
            AnalyticsUtils.logMsg(
                "third_party_bind",
                response.toString(),
                true
            )
            // Switches to the main dispatcher so that callers can touch the UI from the callback.
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }
}
