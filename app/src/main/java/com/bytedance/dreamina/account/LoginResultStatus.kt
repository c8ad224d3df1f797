/*
 * Names three login outcomes, each paired with a lowercase string in value: success, fail and
 * cancel.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 登录结果
 */
enum class LoginResultStatus(val value: String) {
    Success("success"),
    Fail("fail"),
    Cancel("cancel");

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
