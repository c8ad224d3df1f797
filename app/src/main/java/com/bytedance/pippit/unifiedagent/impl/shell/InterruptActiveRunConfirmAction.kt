/*
 * A single shared no-op callback: invoking it does nothing, and unlike the other callbacks in this
 * package its invoke never consults changeQuickRedirect, so confirming with it has no effect.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

/** 中断当前回合确认弹窗使用的空回调。 */
internal object InterruptActiveRunConfirmAction : () -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 98723)
        }
    }

    override fun invoke() {}
}
