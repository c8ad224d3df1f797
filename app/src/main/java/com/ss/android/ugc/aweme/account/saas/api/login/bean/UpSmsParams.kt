/*
 * Turns a verify ticket and a multi-account flag into UpSms request fields.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class UpSmsParams(
    val verifyTicket: String,
    val isMultiAccountEnable: Boolean = false
) : IReadableMap {

    override fun toMap(): Map<String, String> {
        // The flag is sent as "1" or "0"; the ticket is included even when empty.
        return mapOf(
            "verify_ticket" to verifyTicket,
            "multi_login" to if (isMultiAccountEnable) "1" else "0",
        )
    }
}
