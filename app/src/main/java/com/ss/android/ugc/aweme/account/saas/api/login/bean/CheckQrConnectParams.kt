/*
 * Parameters for a QR login status check: token and service as given, scene fixed at "0", and the
 * lite-user flag as "1" or "0".
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class CheckQrConnectParams(
    val token: String,
    val service: String,
    val needLiteUser: Boolean = false,
) : IReadableMap {

    /**
     * The return type is inferred as MutableMap, which still satisfies the Map override.
     */
    override fun toMap() = mutableMapOf<String, String>().apply {
        put("token", token)
        put("service", service)
        put("scene", "0")
        put("user_api_need_combine",  if (needLiteUser) "1" else "0")
    }
}
