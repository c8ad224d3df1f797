/*
 * Handles a web bridge notice of a phone binding. It calls BDAccountCoreApiImpl.a().a with
 * "normal" and null, then answers at once with an empty ResultModel.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.impl.BDAccountCoreApiImpl
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.jsb.idl.AbsUcOnBindPhoneMethodIDL

class UcOnBindPhoneMethod : AbsUcOnBindPhoneMethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AbsUcOnBindPhoneMethodIDL.ParamModel,
        callback: CompletionBlock<AbsUcOnBindPhoneMethodIDL.ResultModel>,
    ) {
        // The reply follows as soon as this call returns, without waiting on any result, and no
        // JsbMonitor event is recorded.
        BDAccountCoreApiImpl.a().a("normal", null)
        callback.a(XBridgeResultModelArguments.a.a(ResultModel::class.java))
    }
}
