/*
 * Carries the bind-authorize query response: status code, message, footer text and grouped
 * protocol data, with empty defaults.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean

import android.text.TextUtils

import com.android.ttcjpaysdk.base.json.CJPayObject

import java.io.Serializable

class CJPayBindAuthorizeBean(
    var code: String = "",
    var msg: String = "",
    var authorize_brief_info: AuthorizeBriefInfo = AuthorizeBriefInfo(),// 提现协议授权页末尾文案
    var protocol_group_contents: ProtocolGroupContents = ProtocolGroupContents(),
) : CJPayObject, Serializable {

    /**
     * True only for code exactly UM0000; the empty default fails.
     */
    fun isResponseOK(): Boolean {
        return TextUtils.equals("UM0000", code)
    }
}
