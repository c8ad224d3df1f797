/*
 * Wraps the scene as the only entry of the request map, and an empty scene is still sent.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class QueryPassportUserParams(
    val scene: String
): IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        map["scene"] = scene
        return map
    }
}
