/*
 * Declares login methods whose Gson JSON strings come from @SerializedName; unlike
 * LoginMethodType, it uses "aweme", lacks email and google, and adds UNKNOWN.
 */
package com.bytedance.dreamina.account.cache

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

enum class LoginMethod {
    @SerializedName("aweme")
    AWEME_METHOD,

    @SerializedName("jianying")
    ACCOUNT_GROUP_METHOD,

    @SerializedName("feishu")
    LARK_METHOD,

    @SerializedName("unknown")
    UNKNOWN;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
