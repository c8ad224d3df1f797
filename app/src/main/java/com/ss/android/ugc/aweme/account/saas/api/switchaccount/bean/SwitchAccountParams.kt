/*
 * Builds the switch request map in one of two shapes: an aid-only form when isVcd is true,
 * otherwise a uid and sec-uid form with an optional relation token.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap

data class SwitchAccountParams(
    val targetUid: String? = null,
    val targetSecUid: String? = null,
    val targetAid: String? = null,
    val relationToken: String? = null,
    val isVcd: Boolean = false,
    val isLogin: Boolean = false,
    val needLiteUser: Boolean = false,
) : IReadableMap {

    override fun toMap(): Map<String, String> {
        return LinkedHashMap<String, String>().also { map ->
            if (isVcd) {
                targetAid?.let {
                    map[PARAM_SWITCH_USER_AID] = it
                }
            } else {
                // Unlike the aid and token checks, these also skip empty strings.
                if (!targetUid.isNullOrEmpty()) {
                    map[PARAM_TO_USER_ID] = targetUid
                }
                if (!targetSecUid.isNullOrEmpty()) {
                    map[PARAM_SEC_TO_USER_ID] = targetSecUid
                }
                // As in RemoveAccountParams, the token goes out only when not in login mode.
                if (!isLogin) {
                    relationToken?.let {
                        map[PARAM_RELATION_USER_TOKEN] = it
                    }
                }
            }
            // This applies to both branches; for example, isVcd=true, targetAid="5" and
            // needLiteUser=true give switch_user_aid=5 and user_api_need_combine=1.
            if (needLiteUser) {map[PARAM_NEED_LITE_USER] = "1"}  // 需要获取lite版用户信息
        }
    }

    companion object {
        const val PARAM_TO_USER_ID = "to_user_id"
        const val PARAM_SEC_TO_USER_ID = "sec_to_user_id"
        const val PARAM_RELATION_USER_TOKEN = "relation_user_token"
        const val PARAM_SWITCH_USER_AID = "switch_user_aid"
        const val PARAM_NEED_LITE_USER = "user_api_need_combine"
    }
}
