/*
 * An Exception that carries only a message; its constructor also passes that message to PatchProxy
 * when a redirect is installed, ignores what the patch returns, and completes construction.
 */
package com.ralmedor.edit.digitalman

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DigitalHumanServerException(
    message: String
) : Exception(message) {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val iFixer = changeQuickRedirect
        if (iFixer != null) {
            PatchProxy.proxy(message, this, iFixer, false, 103705)
        }
    }
}
