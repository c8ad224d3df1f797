/*
 * A singleton no-argument function whose invoke delegates to an empty invokeBody, so calling it
 * has no effect.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 首页卡片封面背景的空回调。
 */
object HomepageCardCoverBackgroundAction : () -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // The mutable field is copied to a local so that the null check and the call use one read.
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 70562)
        }
    }

    override fun invoke() {
        invokeBody()
    }

    fun invokeBody() {
        // 空操作。
    }
}
