/*
 * Builds the request map for an account update, always sending scene (default 1) and adding
 * multi_sec_uids only when secUids is non-null.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class AccountUpdateParams(
    val secUids: String? = null,
    val scene: Int = 1
): IReadableMap {

    override fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        map[PARAM_SCENE] = scene.toString()
        // An empty secUids string is still sent here, whereas SwitchAccountParams drops empty ids.
        secUids?.let {
            map[PARAM_SEC_UIDS] = secUids
        }
        return map
    }

    companion object {
        const val PARAM_SCENE = "scene"
        const val PARAM_SEC_UIDS = "multi_sec_uids"
    }
}
