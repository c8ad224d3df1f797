/*
 * Groups the options for an integrated user-config fetch; only fetchShareUserConfigs has no
 * default and must be passed.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class FetchIntegratedUserConfig(
    val filterList: List<String> = listOf(),
    val headers: Map<String, String>? = null,
    val forceRefresh: Boolean = false,
    val preFetch: Boolean = false,
    val fetchShareUserConfigs: List<FetchShareUserConfig>
)
