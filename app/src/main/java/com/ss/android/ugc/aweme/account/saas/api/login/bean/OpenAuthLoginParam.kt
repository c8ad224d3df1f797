/*
 * Bundles the client key and scope for open-platform authorization, with preset entry labels and a
 * result callback.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import org.json.JSONObject

data class OpenAuthLoginParam constructor(
    val clientKey: String,
    val scope: String,
    val enterFrom: String = "open_platform",
    val enterMethod: String = "authorize",
    val callBack: (Int, JSONObject?) -> Unit = { _: Int, _: JSONObject? -> }
) {
    companion object
}
