/*
 * Describes one account offered for login, which may be tagged as reachable by share login, trust
 * login, both or neither.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class IntegratedUser(
    val secUid: String,
    val userName: String,
    val avatarUrl: String,
    var avatarBase64: String? = null,
    val trustInfo: TrustInfo? = null,
    var shareInfo: ShareInfo? = null
) {
    /**
     * Reads the mutable shareInfo, so the answer can change after construction.
     */
    fun fromShareLogin(): Boolean = shareInfo != null
    fun fromTrustLogin(): Boolean = trustInfo != null
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isNewest: Boolean = false
}
