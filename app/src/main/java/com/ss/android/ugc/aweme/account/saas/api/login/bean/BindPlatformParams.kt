/*
 * Flattens third-party platform binding data into a string map: nullable text fields appear only
 * when non-empty, expires_in and verify_type always appear, and biz_seq, type and cert_pwd_data go
 * into one JSON string under extra_data. authState is set after construction and must be assigned
 * before toMap to count.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import android.net.Uri
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import org.json.JSONObject

data class BindPlatformParams(
    val platformAppId: String?,
    val platform: String?,
    val accessToken: String?,
    val accessTokenSecret: String? = null,
    val code: String? = null,
    val expires: Long,
    val uid: String?,
    val verifyType: Int,
    val verifiedTicket: String?,
    val multiLogin: Boolean,
    val profileKey: String?,
    val bizSeq: String? = null,
    val bizType: Int? = null,
    val certPwdData: String? = null,
) : IReadableMap {

    /**
     * Not a constructor property, so the data class equals, hashCode, copy and toString ignore it.
     */
    var authState: String? = null

    override fun toMap(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            if (!platformAppId.isNullOrEmpty()) {
                this["platform_app_id"] = platformAppId
            }
            if (!platform.isNullOrEmpty()) {
                this["platform"] = platform
            }
            if (!accessToken.isNullOrEmpty()) {
                this["access_token"] = accessToken
            }
            if (!accessTokenSecret.isNullOrEmpty()) {
                this["access_token_secret"] = accessTokenSecret
            }
            if (!code.isNullOrEmpty()) {
                this["code"] = code
            }
            this["expires_in"] = expires.toString()
            if (!uid.isNullOrEmpty()) {
                this["uid"] = uid
            }
            this["verify_type"] = verifyType.toString()
            if (!verifiedTicket.isNullOrEmpty()) {
                this["verified_ticket"] = verifiedTicket
            }
            if (multiLogin) {
                // Only a true flag adds the key, with value "1" since encoding leaves it
                // unchanged; false omits the key.
                this["multi_login"] = Uri.encode("1")
            }
            if (!profileKey.isNullOrEmpty()) {
                this["profile_key"] = profileKey
            }
            if (!authState.isNullOrEmpty()) {
                // The !! is needed because authState is a mutable var, so the earlier check does
                // not smart-cast it.
                this["auth_state"] = authState!!
            }


            try {
                val extraData = JSONObject()
                if (!bizSeq.isNullOrEmpty()) {
                    extraData.put("biz_seq", bizSeq)
                }
                bizType?.let { extraData.put("type", bizType) }
                if (!certPwdData.isNullOrEmpty()) {
                    extraData.put("cert_pwd_data", certPwdData)
                }
                // Written even when no fields were set, giving "{}"; for example, bizType 2 alone
                // yields {"type":2}.
                this["extra_data"] = extraData.toString()
            } catch (e: Exception) {
            }
        }
    }
}
