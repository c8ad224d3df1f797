/*
 * Builds the request map for changing an operator password: password and code go through
 * StringUtils.encryptWithXor, and mobile_type and mix_mode are fixed constants.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class ChangeOperatorPasswordParams(
    val password: String, // 操作密码
    val code: String,     // 安全验证码
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        return mapOf(
            "password" to StringUtils.encryptWithXor(password),
            "code" to StringUtils.encryptWithXor(code),
            "mobile_type" to "2",
            "mix_mode" to "1"
        )
    }
}
