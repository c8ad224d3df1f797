/*
 * Answers the "getGuestMode" call synchronously with the host account service's isGuestMode value,
 * or with -1 and a message when getService returns null.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import com.bytedance.sdk.open.aweme.core.OpenHostAccountService
import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

class GetGuestModeMethod: AbsGetGuestModeMethodIDL() {
    override fun handle(bridgeContext: IBDXBridgeContext, params: GetGuestModeParamModel, callback: CompletionBlock<GetGuestModeResultModel>) {
        val accountService = OpenServiceManager.getInst().getService(OpenHostAccountService::class.java)
        if (accountService == null) {
            callback.a(-1, "host did not implement OpenHostAccountService")
            return
        }
        // No activity is needed here, unlike BindPhoneMethod, so the only early exit is the
        // missing-service check above.
        callback.a(GetGuestModeResultModel::class.java.a().apply {
            this.guestModeEnabled = accountService.isGuestMode
        })
    }
}
