/*
 * Builds the request map for a password change: code and password go through
 * StringUtils.encryptWithXor, and captcha is placed as given.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class ChangePasswordParams(
    val code: String,
    val password: String,
    val captcha: String,
    val params: Map<String, String>,
) : IReadableMap {


    override fun toMap(): Map<String, String> {
        val paramsMap = mutableMapOf<String,String>(
            "code" to StringUtils.encryptWithXor(code),
            "password" to StringUtils.encryptWithXor(password),
            "captcha" to captcha,
            "mix_mode" to "1"
        )
        // This runs after the base keys are set, so an entry in params with the same key, such as
        // "captcha", replaces the built value.
        paramsMap.putAll(params)
        return paramsMap
    }
}
