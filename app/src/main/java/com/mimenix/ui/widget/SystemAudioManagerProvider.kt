/*
 * Supplies the system AudioManager as a zero-argument function, so whoever holds this provider
 * needs no Context of its own; construction and invoke first go through PatchProxy.a when
 * changeQuickRedirect is set.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.media.AudioManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SystemAudioManagerProvider(private val context: Context) : () -> AudioManager? {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(context, this, redirect, false, 304359)
        }
    }

    override fun invoke(): AudioManager? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 304360)
            if (patchProxyResult.a) {
                return patchProxyResult.b as AudioManager?
            }
        }
        val contextWrapper = context.applicationContext
        // Falls back to the given context when applicationContext is null.
        val applicationContext = contextWrapper ?: context
        val systemService = applicationContext.getSystemService("audio")
        // A lookup that yields null or any object other than an AudioManager returns null instead
        // of failing a cast.
        return if (systemService is AudioManager) {
            systemService
        } else {
            null
        }
    }
}
