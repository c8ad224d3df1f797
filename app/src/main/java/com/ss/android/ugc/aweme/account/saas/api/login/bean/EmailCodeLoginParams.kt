/*
 * Request fields for an email code login: email and code go through StringUtils.encryptWithXor,
 * mix_mode is fixed at "1", and the lite-user flag is sent as "1" or "0".
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class EmailCodeLoginParams(
    val email: String,
    val code: String,
    val needLiteUser: Boolean = false,
) : IReadableMap {

    override fun toMap(): Map<String, String> {
        return mapOf(
            "email" to StringUtils.encryptWithXor(email),
            "code" to StringUtils.encryptWithXor(code),
            "user_api_need_combine" to if (needLiteUser) {
                "1"
            } else {
                "0"
            },
            "mix_mode" to "1"
        )
    }

}
