/*
 * Pairs a tab name with a factory for its view and builds the view only when panel is first read;
 * every later read returns the same instance.
 */
package com.lm.components.lynx.debug.panel

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DebugPanel(val name: String, panelProvider: () -> View) {
    companion object {@JvmField var patchRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Kotlin's default lazy is synchronized, so the provider runs at most once even if panel is
     * read from several threads.
     */
    private val lazyView = lazy(panelProvider)

    val panel: View
        get() {
            if (patchRedirect != null) {
                val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 139726)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as View
                }
            }
            return lazyView.value
        }
    init {
        if (patchRedirect != null) {
            PatchProxy.a(
                name,
                panelProvider,
                this,
                patchRedirect,
                false,
                139725
            )
        }
    }
}
