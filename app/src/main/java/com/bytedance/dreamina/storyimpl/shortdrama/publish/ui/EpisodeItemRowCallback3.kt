/*
 * Turns a no-argument action into a function object whose calls pass through the static
 * changeQuickRedirect hook before the action. The action runs only when the hook is unset or
 * returns a result whose a flag is false.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class EpisodeItemRowCallback3 internal constructor(private val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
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
        // Nothing happens on a true result, and construction continues regardless.
        if (iPatchRedirector != null && PatchProxy.a(action, this, iPatchRedirector, false, 48924).a) {
        }
    }

    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        // 补丁接管时跳过原逻辑
        val iPatchRedirector = changeQuickRedirect
        // A null redirector short-circuits the check.
        if (iPatchRedirector != null && PatchProxy.a(this, iPatchRedirector, false, 48923).a) {
            return
        }
        action()
    }
}
