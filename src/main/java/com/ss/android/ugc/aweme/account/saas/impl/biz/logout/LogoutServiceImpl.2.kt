package com.ss.android.ugc.aweme.account.saas.impl.biz.logout

import com.bytedance.sdk.account.impl.SessionMessage
import com.ss.android.ugc.aweme.account.saas.api.base.depend.Dialog
import com.ss.android.ugc.aweme.account.saas.api.base.depend.LogoutParam

/**
 * Only kick logouts are handled, and a dialog already set is never replaced. Afterwards a kick
 * logout always has a dialog, falling back to Dialog() when sessionMessage is null.
 */
fun LogoutParam.fillSessionMsg(sessionMessage: SessionMessage?){
    if(isKickLogout){
        sessionMessage?.let {
            protocolType = it.c()
            reason = it.i()
            try {
                // A missing or malformed biz_extra is ignored, so the dialog is still built.
                ticket = it.a().optJSONObject("biz_extra")?.optString("ticket")
                    .orEmpty()
            } catch (e: Exception) {
            }
            if(dialog == null){
                // h() decides where b() goes: the title when true, the message when false. The
                // other slot gets its default or stays empty.
                val title = it.b()?.takeIf { message -> message.isNotEmpty() && it.h() } ?: "账号已退出登录"
                val message = if(!it.h()){
                    it.b()?.takeIf { message -> message.isNotEmpty() } ?: "账号登录信息失效，请重新登录"
                }else{""}

                val confirm = if(it.g()){
                    "重新登录"
                }else{
                    "我知道了"
                }
                // 2: 双按钮弹窗，1: 单按钮弹窗
                val type = if(it.g()){
                    2
                }else{
                    1
                }
                dialog = Dialog(title, message, confirm, type)
            }
        }
        if(dialog == null){
            dialog = Dialog()
        }
    }
}
