/*
 * Builds the login environment request parameters as a string map, so the default null subChannel
 * gives an empty map.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class GetLoginEnvParams(val subChannel: String? = null) : IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // An empty string is still sent as sub_channel; only null leaves it out.
        subChannel?.let {
            map["sub_channel"] = it
        }
        return map
    }
}
