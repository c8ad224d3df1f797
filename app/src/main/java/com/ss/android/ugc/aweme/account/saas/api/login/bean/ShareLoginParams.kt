/*
 * Builds the string map of request fields for a login through another platform or a shared token,
 * writing each nullable value only when it is set.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class ShareLoginParams(
    val platform: String? = null,
    val authCode: String? = null,
    val platformAppId: String? = null,
    val clientId: String? = null,
    val clientPackage: String? = null,
    val clientSignature: String? = null,
    val token: String? = null,
    val tokenVerifier: String? = null,
    val needLiteUser: Boolean = false
) : IReadableMap {

    override fun toMap(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            platform?.let { put("platform", it) }
            // authCode is sent under the key code, not under a name matching the property.
            authCode?.let { put("code", it) }
            platformAppId?.let { put("platform_app_id", it) }
            // user_api_need_combine is the one field always present: it is 1 when needLiteUser is
            // true and 0 otherwise.
            put("user_api_need_combine", if (needLiteUser) { 1.toString() } else { 0.toString() })
            clientId?.let { put("client_id", clientId) }
            clientPackage?.let { put("client_package", it) }
            clientSignature?.let { put("client_signature", it) }
            token?.let { put("token", it) }
            tokenVerifier?.let { put("token_verifier", it) }
        }
    }
}
