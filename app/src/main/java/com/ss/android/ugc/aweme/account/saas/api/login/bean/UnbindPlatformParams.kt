/*
 * Builds request fields for unbinding a platform, leaving out any field that has no value.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class UnbindPlatformParams(
    val platform: String?,
    val verifyType: Int,
    val verifyTicket: String?
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // A null or empty platform is omitted rather than sent as an empty string.
        if (!platform.isNullOrEmpty()) {
            map["platform"] = platform
        }
        // -1 leaves verify_type out of the request
        if (verifyType != -1) {
            map["verify_type"] = verifyType.toString()
        }
        // The ticket goes under the key verified_ticket; a null or empty ticket is omitted.
        if (!verifyTicket.isNullOrEmpty()) {
            map["verified_ticket"] = verifyTicket
        }
        return map
    }
}
