/*
 * Declares two ownership kinds, each holding its lowercase string form in type, next to a static
 * redirect field.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class OwnershipType(val type: String) {
    PERSONAL("personal"),
    BYTEDANCE("bytedance");

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
