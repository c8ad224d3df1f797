/*
 * Turns a new password and optional captcha into a string map of request fields, passing the
 * password through StringUtils.encryptWithXor first.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class SetPasswordParams(
    val password: String,
    val captcha: String = ""
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val newPassword: String = StringUtils.encryptWithXor(password)
        map["password"] = newPassword
        // The captcha key is always written, holding an empty string when none was given, and
        // mix_mode is fixed at 1.
        map["captcha"] = captcha
        map["mix_mode"] = 1.toString()
        return map
    }
}
