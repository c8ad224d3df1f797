/*
 * Declares the login flow stages in the order pre-check, auth, login, plus an exception stage,
 * each with a string name in step.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 登录流程枚举
 */
enum class LoginStep(val step: String) {
    PreCheck("preCheck"),
    Auth("auth"),
    Login("login"),
    Exception("exception")
    ;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
