/*
 * Carries the outcome of a switch to ISaasSwitchCallback.onSwitchEnd; success defaults to false
 * and errorCode to 0, and the other fields start null or false until filled in.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

import com.bytedance.sdk.account.api.call.UserApiResponse

class SwitchAccountResult(var success: Boolean = false) {

    var errorCode: Int = 0
    var errorMsg: String? = null
    var source: String? = null
    var enterFrom: String? = null
    var beforeSwitchUid: String? = null
    var targetUser: SwitchInfoData? = null
    var deleteUser: SwitchInfoData? = null
    var fromLogout: Boolean = false
    var response: UserApiResponse? = null
    val customData: MutableMap<String,String> = LinkedHashMap()

}
