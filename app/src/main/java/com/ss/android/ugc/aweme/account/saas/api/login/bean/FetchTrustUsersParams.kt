/*
 * Builds the request map for fetching trusted users from the details of the last login.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class FetchTrustUsersParams(
    val secUid: String?,
    val dTicket: String,
    val lastLoginMethod: Int?,
    val lastLoginTime: Long?,
    val lastThirdPartyPlatform: String?,
    val trustUserList: String?,
    val needFilterSpecialAccount: Boolean = false
) : IReadableMap {
    /**
     * A nullable field adds its key only when it is non-null, so a missing value sends no key at
     * all rather than an empty value; numbers go through toString, so lastLoginMethod 3 becomes
     * "3".
     */
    override fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        secUid?.let { map["last_sec_user_id"] = it }
        dTicket?.let { map["d_ticket"] = it }
        lastLoginMethod?.let { map["last_login_way"] = it.toString() }
        lastLoginTime?.let { map["last_login_time"] = it.toString() }
        lastThirdPartyPlatform?.let { map["last_login_platform"] = it }
        trustUserList?.let { map["last_login_list"] = it }
        // The filter flag is sent only when it is true, as "1"; when it is false the key is left
        // out.
        if (needFilterSpecialAccount) {
            map["need_filter_special_account"] = "1"
        }
        return map
    }
}
