/*
 * Exposes a native init call mapping a nullable package name to a string.
 */
package com.mimenix.middlebridge.engine

import com.bytedance.hotfix.base.ChangeQuickRedirect

object Engine {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    external fun init(packageName: String?): String?
}
