/*
 * Builds a fixed four-entry map for setting a password: the ticket as given, the password through
 * StringUtils.encryptWithXor, and constant values for mix_mode and account_sdk_source.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class SetBusinessAccountPasswordParams(
    val password: String, //密码
    val ticket: String,
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        return mapOf("ticket" to ticket, "password" to StringUtils.encryptWithXor(password), "mix_mode" to "1", "account_sdk_source" to "app")
    }
}
