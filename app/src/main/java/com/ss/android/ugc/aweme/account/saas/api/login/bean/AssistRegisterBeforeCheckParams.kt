/*
 * Produces a one-entry string map holding scene, which is "1" unless the caller passes another
 * value.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class AssistRegisterBeforeCheckParams(
    val scene: String = "1",
) : IReadableMap {
    override fun toMap(): Map<String, String> {
        return mapOf(
            "scene" to scene
        )
    }
}
