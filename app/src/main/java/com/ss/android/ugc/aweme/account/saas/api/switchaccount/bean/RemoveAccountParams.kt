/*
 * Builds the request map for removing an account from the multi-account list, always keyed by
 * removed_user_id.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

/**
 * 删除多账号请求参数
 */
data class RemoveAccountParams(
    val targetUid: String,
    val isLogin: Boolean = false,
    val relationToken: String? = null
) : IReadableMap {

    override fun toMap(): Map<String, String> {
        return LinkedHashMap<String, String>().also { map ->
            map[PARAM_TARGET_UID] = targetUid
            // The token is sent only outside login mode and only when non-null; for example,
            // isLogin=false with token "t" gives two entries, while isLogin=true gives only
            // removed_user_id.
            if (!isLogin) {
                relationToken?.let {
                    map[PARAM_RELATION_USER_TOKEN] = it
                }
            }
        }
    }

    companion object {
        const val PARAM_TARGET_UID = "removed_user_id"
        const val PARAM_RELATION_USER_TOKEN = "relation_user_token"
    }
}
