/*
 * Handles a bridge call that passes the caller's flag to BDAccountDelegateInner and then completes
 * the callback with an empty result model, no matter what the flag is.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsAccountSetVerifyPortraitFlagMethodIDL

/**
 * @param callback 返回类型:XBaseResultModel
 * @description：设置主端是否需要头像实人认证信息
 *
 */
class UcSetVerifyPortraitFlagMethod : AbsAccountSetVerifyPortraitFlagMethodIDL() {

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AccountSetVerifyPortraitFlagParamModel,
        callback: CompletionBlock<AccountSetVerifyPortraitFlagResultModel>
    ) {
        AccountLog.c("AccountSDK", "setVerifyPortraitFlag")
        // The flag is handed over before the callback is completed, so any effect of the call is
        // in place before the web side is answered.
        BDAccountDelegateInner.a().d(params.flag)
        val resultModel =
            XBridgeResultModelArguments.a.a(AccountSetVerifyPortraitFlagResultModel::class.java)
        callback.a(resultModel)
    }

}
