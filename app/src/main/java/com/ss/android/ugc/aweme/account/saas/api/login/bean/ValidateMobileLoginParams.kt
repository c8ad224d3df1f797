/*
 * Builds the fields for validating a mobile login from a token and phone number, passing both
 * mobile fields through StringUtils.encryptWithXor.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class ValidateMobileLoginParams(
    val from: String,
    val token: String,
    val providerAppId: String,
    val mobile: String,
    val maskMobile: String? = null,
    val needLiteUser: Boolean = false,
    val needVcd: Boolean = false
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["from"] = from
        map["token"] = token
        map["mobile"] = StringUtils.encryptWithXor(mobile)
        map["provider_app_id"] = providerAppId
        // mask_mobile is added only when present; every other key is always sent.
        if (!maskMobile.isNullOrEmpty()) {
            map["mask_mobile"] = StringUtils.encryptWithXor(maskMobile)
        }
        // Booleans become "1" or "0"; for example, needLiteUser = true and needVcd = false give
        // user_api_need_combine=1 and is_vcd_multi_account=0.
        map["user_api_need_combine"] = if (needLiteUser) "1" else "0"
        map["is_vcd_multi_account"] = if (needVcd) "1" else "0"
        map["mix_mode"] = "1"
        return map
    }
}
