/*
 * Holds the optional inputs of an SMS-code login request and turns them into a flat string map of
 * request parameters through toMap. Booleans become "1" or "0", and the integers are turned into
 * decimal text.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class SmsLoginParams(
    val mobile: String? = null,
    val code: String? = null,
    val smsCodeKey: String? = null,
    val captcha: String? = null,
    val authOpposite: Int? = null,
    val needVcd: Boolean = false,
    val needLiteUser: Boolean = false,
    val scenario: Int? = null,
    val secUserId: String? = null,
    val shareLoginToken: String? = null,
    val clientPackage: String? = null,
    val clientSignature: String? = null,
    val tokenVerifier: String? = null,
    val profileKey: String? = null,
    val mobileTicket: String? = null,
    val secureUid: String?= null
) : IReadableMap {
    /**
     * Fields left null are left out of the map. mobile, code and smsCodeKey are also left out when
     * empty, while other strings are kept even when empty. mix_mode, user_api_need_combine and
     * is_vcd_multi_account are always present. For example, needLiteUser = true and needVcd =
     * false give "1" and "0".
     */
    override fun toMap(): Map<String, String> {
        return buildMap<String, String> {
            // mobile, code, sms code key and scenario are sent XOR-encrypted
            if (!mobile.isNullOrEmpty()) put("mobile", StringUtils.encryptWithXor(mobile))
            // Unlike code, captcha is sent as given, so an empty string still appears in the map.
            if (captcha != null) put("captcha", captcha)
            if (!code.isNullOrEmpty()) put("code", StringUtils.encryptWithXor(code))
            if (!smsCodeKey.isNullOrEmpty()) put("sms_code_key", StringUtils.encryptWithXor(smsCodeKey))
            put("mix_mode", "1")
            if (authOpposite != null) put("auth_opposite", authOpposite.toString())
            put("user_api_need_combine", if (needLiteUser) "1" else "0")
            put("is_vcd_multi_account", if (needVcd) "1" else "0")
            if (secUserId != null) put("sec_user_id", secUserId)
            // The integer is first turned into decimal text, so 24 becomes "24" before encryption.
            // It is sent under the key "type".
            if (scenario != null) put("type", StringUtils.encryptWithXor(scenario.toString()))
            if (shareLoginToken != null) put("share_login_token", shareLoginToken)
            if (clientPackage != null) put("client_package", clientPackage)
            if (clientSignature != null) put("client_signature", clientSignature)
            if (tokenVerifier != null) put("token_verifier", tokenVerifier)
            if (profileKey != null) put("profile_key", profileKey)
            if (mobileTicket != null) put("mobile_ticket", mobileTicket)
            if (secureUid != null) put("sec_uid", secureUid)
        }
    }

}
