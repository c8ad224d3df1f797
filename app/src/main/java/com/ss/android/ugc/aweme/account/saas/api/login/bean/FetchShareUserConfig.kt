/*
 * Describes one app to read shared account data from; all three access flags default to true, and
 * appId defaults to -1.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class FetchShareUserConfig(
    var packageName: String = "",
    val appId: Int = -1,
    var useAccount: Boolean = true,
    var useProvider: Boolean = true,
    var useActivity: Boolean = true,
    var accountType: String = ""
)
