/*
 * Turns a ticket and optional business parameter into a string map, always with verify_ticket and
 * with biz_param only when non-empty.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class AssistMobileRegisterParams(
    val verifyTicket: String,
    val bizParam: String = "",
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        val params = hashMapOf(
            "verify_ticket" to verifyTicket
        )
        if (bizParam.isNotEmpty()) {
            params["biz_param"] = bizParam
        }
        return params
    }
}
