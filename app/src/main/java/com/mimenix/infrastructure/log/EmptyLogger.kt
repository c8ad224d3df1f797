/*
 * Implements ILogger as a sink that records nothing: log only consults the hotfix redirect when
 * one is set and then returns, so every message is dropped.
 */
package com.mimenix.infrastructure.log

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class EmptyLogger : ILogger {

    companion object {

        @JvmField
        var changeRedirect: ChangeQuickRedirect? = null
    }

    init {
        val changeRedirect = Companion.changeRedirect
        // Hotfix hook; its result is not used.
        if (changeRedirect != null && PatchProxy.a(this, changeRedirect, false, 169956).a) {
        }
    }

    override fun log(priority: Int, tag: String, text: String) {
        val changeRedirect = Companion.changeRedirect
        // Returning here or falling through ends the call the same way, since no logging code
        // follows.
        if (changeRedirect != null &&
            PatchProxy.a(priority, tag, text, this, changeRedirect, false, 169955).a) {
            return
        }
    }
}
