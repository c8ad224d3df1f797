/*
 * Builds the ordered form-field map for a password login with an email or a mobile number. Email,
 * mobile and password pass through StringUtils.encryptWithXor, while the captcha is sent as given.
 * Each true flag adds its own field set to "1".
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class PasswordLoginParams(
    val email: String? = null,
    val mobile: String? = null,
    val password: String,
    val captcha: String? = null,
    val needLiteUser: Boolean = false,
    val needVcd: Boolean = false,
    val needOpt: Boolean = false
): IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // A null or empty value adds no key at all, rather than an empty field.
        email?.takeIf { it.isNotEmpty() }?.let {
            map["email"] = StringUtils.encryptWithXor(it)
        }
        mobile?.takeIf { it.isNotEmpty() }?.let {
            map["mobile"] = StringUtils.encryptWithXor(it)
        }
        captcha?.takeIf { it.isNotEmpty() }?.let {
            map["captcha"] = it
        }
        if (needLiteUser) {
            map["user_api_need_combine"] = "1"
        }
        if (needVcd) {
            map["is_vcd_multi_account"] = "1"
        }
        if (needOpt) {
            map["need_check_base_info"] = "1"
        }
        // The password and mix_mode are always written, after the optional fields.
        map["password"] = StringUtils.encryptWithXor(password)
        map["mix_mode"] = 1.toString()
        return map
    }

}
