/*
 * Enumerates two authorization kinds, code or access token, next to a static redirect field.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class AuthType {
    AUTH_CODE,
    ACCESS_TOKEN;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
