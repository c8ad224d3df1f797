/*
 * Lists the login states: none, and for each of three login channels an in-progress, success and
 * failure value, plus a patch hook.
 */
package com.bytedance.dreamina.account.login

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class LoginStatus {

    NO_LOGIN,

    ACCOUNT_GROUP_LOGIN_ING,
    ACCOUNT_GROUP_LOGIN_SUCCESS,
    ACCOUNT_GROUP_LOGIN_FAIL,

    DOUYIN_LOGIN_ING,
    DOUYIN_LOGIN_SUCCESS,
    DOUYIN_LOGIN_FAIL,

    LARK_LOGIN_ING,
    LARK_LOGIN_SUCCESS,
    LARK_LOGIN_FAIL;


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
