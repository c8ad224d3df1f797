/*
 * Lists the login page states: no page, two kinds of login page, and closed, plus a patch hook.
 */
package com.bytedance.dreamina.account.login

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class PageType {

    NONE,

    ACCOUNT_GROUP_LOGIN,

    COMMON_LOGIN,

    CLOSE;


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
