/*
 * Forwards an account event to Lynx. run builds a JSON payload from the current user info and the
 * event's five fields, then sends it as onUserInfoUpdate through LynxMsgCenter with a callback
 * that discards the reply.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sdk.account.api.BDAccountEvent
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import org.json.JSONObject

object AccountFacadeUserInfoUpdateTask {
    fun run(event: BDAccountEvent) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(event, this, redirect, false, 18983)
            if (result.a) {
                return
            }
        }
        // user_info is read from AccessHelper at send time, not taken from the event. org.json
        // drops a key whose put value is null, so a null user info leaves user_info out of the
        // payload.
        LynxMsgCenter.sendEvent("onUserInfoUpdate", "", JSONObject().put("user_info", AccessHelper.getUserInfo()).put("type", JSONObject().put("type", event.a).put("success", event.b).put("logoutScene", event.c).put("sessionDropProtocolType", event.d).put("sessionDropMessage", event.e)), callback = AccountFacadeNoOpCallback)
    }

    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

}
