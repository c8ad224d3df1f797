/*
 * Builds the request map for a force-bind login, passing token and from through
 * StringUtils.encryptWithXor before they are put.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class ForceBindLoginParams(
    val token: String? = null,
    val from: String? = null,
    val profileKey: String? = null,
    val providerAppId: String? = null,
    val verifyTicket: String? = null,
    val bindLogicType: Int = 1,
    val needLiteUser: Boolean = false
) : IReadableMap {

    override fun toMap(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("token", StringUtils.encryptWithXor(token))
            put("from", StringUtils.encryptWithXor(from))
            // An empty profileKey returns from the also block before put runs, so both null and
            // empty values leave profile_key out.
            profileKey?.also { profileKey ->
                put("profile_key", profileKey.takeIf { it.isNotEmpty() } ?: return@also)
            }
            put("bind_logic_type", "1")
            put("mix_mode", "1")
            // providerAppId and verifyTicket each add their key only when non-null.
            providerAppId?.also { put("provider_app_id", it) }
            verifyTicket?.also { put("verify_ticket", it) }
            put("bind_logic_type", bindLogicType.toString())
            // This key is always present, as "1" when needLiteUser is true and "0" otherwise.
            put("user_api_need_combine", if (needLiteUser) "1" else "0")
        }
    }
}
