/*
 * Lists the login methods, each carrying the lowercase string kept in value, so LARK maps to
 * "feishu" and ACCOUNT_GROUP_LOGIN to "jianying".
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 登录方式
 */
enum class LoginMethodType(val value: String) {
    ACCOUNT_GROUP_LOGIN("jianying"),
    DOUYIN("douyin"),
    LARK("feishu"),
    EMAIL("email"),
    GOOGLE("google"),
    ;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
