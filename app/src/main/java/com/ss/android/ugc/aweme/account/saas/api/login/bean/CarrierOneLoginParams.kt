/*
 * Holds the fields for a carrier one-tap login request and flattens them into a string map through
 * toMap, as the IReadableMap contract requires; the two Boolean flags are written as "1" or "0".
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class CarrierOneLoginParams(
    val maskMobile: String,
    val carrierToken: String,
    val carrierFrom: String,
    val carrierProviderAppId: String,
    val needLiteUser: Boolean = false,
    val needVcd: Boolean = false,
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["mix_mode"] = "1"
            put("mask_mobile", maskMobile)
            put("token", carrierToken)
            put("from", carrierFrom)
            put("provider_app_id", carrierProviderAppId)
            // With the default needLiteUser of false, this key is still sent, with the value "0".
            put("user_api_need_combine", if (needLiteUser ) "1" else "0")
            put("is_vcd_multi_account", if (needVcd) "1" else "0")
        }
    }

}
