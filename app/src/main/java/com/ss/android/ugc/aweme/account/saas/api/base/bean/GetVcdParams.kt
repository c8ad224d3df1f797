/*
 * Carries an optional caller uid; its toMap returns an empty map.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.bean

data class GetVcdParams(
    val callerUid: String?
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        return emptyMap()
    }
}
