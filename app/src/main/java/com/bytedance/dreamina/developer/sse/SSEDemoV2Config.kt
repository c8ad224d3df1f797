/*
 * Describes a developer-settings button that opens the SSE demo screen. The constructor fixes its
 * title, description and visibility, and read-only properties expose them. Clicking the button
 * pushes SSEDemoV2Fragment over the host activity's content view.
 */
package com.bytedance.dreamina.developer.sse

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.developer.sse.ui.SSEDemoV2Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class SSEDemoV2Config : ButtonConfig {
    companion object {
        // Set by the hotfix framework; when a patch handles a call, the original body is skipped
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var titleText: String = ""
    private var valueText: String = ""
    private var visibleFlag: Boolean = false

    init {
        // The defaults are assigned only when no patch handles construction. If a patch does, the
        // fields keep their empty and false values, so isVisible reports false.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 28718).a) {
            this.titleText = "SSE演示V2"
            this.valueText = "基于Server-Sent Events的实时通信演示，支持GET和POST连接"
            this.visibleFlag = true
        }
    }

    override val title: String get() {
        return this.titleText
    }

    override val value: String get() {
        return this.valueText
    }

    override val isVisible: Boolean get() {
        return this.visibleFlag
    }

    override fun onClick(context: Context) {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(context, this, changeQuickRedirect, false, 28713)
            if (proxy.a) {
                return
            }
        }
        // Only a FragmentActivity supplies a supportFragmentManager, so any other Context is
        // ignored.
        when (context) {
            is FragmentActivity -> {
                val fragment = SSEDemoV2Fragment()
                // Adding the transaction to the back stack lets Back pop the fragment again.
                context.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
}
