/*
 * Handles the bridge call sent after the user's phone number has been rebound. It looks up the
 * host dependency collection from IESAccountSaasKit and logs whether the experimental depend asks
 * for the bind-result service. It then takes one of two paths. When that flag is true, it hands
 * the new mobile to IBindResultService. Otherwise it asks the router to update and open the
 * account information page with that mobile. Every path ends with exactly one call on the
 * callback.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb

import android.content.Context
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.base.depend.AccountInformationUpdatePayload
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.IBindResultService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IRouter
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils

/**
 * 更换绑定手机结果
 */
class AccountRebindPhoneSucceedMethod : AbsIesaccountRebindPhoneSucceedMethodIDL() {

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: IesaccountRebindPhoneSucceedParamModel,
        callback: CompletionBlock<IesaccountRebindPhoneSucceedResultModel>
    ) {
        // getService may return null, and every later use goes through a safe call. With no
        // collection, the flag check fails and routerDepend is null, so the code ends in the "open
        // page error" branch.
        val hostCollection: IHostDependCollection? =
            IESAccountSaasKit.getService(IHostDependCollection::class.java)

        val featureEnabledDepend = hostCollection?.experimentalFeatureEnabledDepend

        AnalyticsUtils.logMsg(
            "AccountRebindPhoneSucceedMethod",
            "AccountRebindPhoneSucceedMethod success,featureEnabledDepend?.shouldInitBindResultService() is ${featureEnabledDepend?.shouldInitBindResultService()}",
            true
        )

        // The collection is fetched a second time here. If it is missing, the elvis gives a pair
        // of nulls, so the destructuring still yields two values.
        val (routerDepend: IRouter?, context: Context?) =
            IESAccountSaasKit.getService(IHostDependCollection::class.java)?.let {
                (it.routerDepend to it.hostEnvDepend.applicationContext)
            } ?: (null to null)

        BDAccountDelegate.b(context).a("normal", null)

        // Comparing with true makes a null result, from a missing collection or depend, count as
        // false and fall through to the router path.
        if (featureEnabledDepend?.shouldInitBindResultService() == true) {
            val s: IBindResultService? =
                IESAccountSaasKit.getService(IBindResultService::class.java)
            // If IBindResultService is not registered, onBindResult is skipped, but the callback
            // below still receives a result model.
            s?.onBindResult(true, params.mobile)
            callback.a(a(IesaccountRebindPhoneSucceedResultModel::class.java))
        } else {
            // A router that returns false and a missing router both lead to the "open page error"
            // call.
            if (routerDepend?.updateAndOpenAccountInformationPage(
                    AccountInformationUpdatePayload(params.mobile)
                ) == true
            ) {
                callback.a(a(IesaccountRebindPhoneSucceedResultModel::class.java))
            } else {
                callback.a(0, "open page error")
            }
        }
    }
}
