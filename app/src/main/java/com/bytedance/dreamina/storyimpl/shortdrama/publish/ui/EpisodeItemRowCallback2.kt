/*
 * Wraps a no-argument action as a function object. Every call checks the static
 * changeQuickRedirect hook first, and the action runs only when the hook is unset or declines the
 * call.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class EpisodeItemRowCallback2 internal constructor(private val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    public companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    init {
        // 仅供热修复补丁拦截构造过程
        val iPatchRedirector = changeQuickRedirect
        // The proxy result is discarded, so construction ends the same way either way.
        if (iPatchRedirector != null && PatchProxy.a(action, this, iPatchRedirector, false, 48922).a) {
        }
    }

    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        // 补丁接管时跳过原逻辑
        val iPatchRedirector = changeQuickRedirect
        // With no redirector set, PatchProxy is never reached.
        if (iPatchRedirector != null && PatchProxy.a(this, iPatchRedirector, false, 48921).a) {
            return
        }
        action()
    }
}
