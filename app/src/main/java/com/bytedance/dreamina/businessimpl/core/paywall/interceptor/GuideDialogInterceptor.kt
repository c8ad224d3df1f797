/*
 * Interceptor that picks GuideDialogHandler when the top recorded activity can host fragments.
 */
package com.bytedance.dreamina.businessimpl.core.paywall.interceptor

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.businessapi.paywall.handler.GuideDialogHandler
import com.bytedance.dreamina.businessapi.paywall.handler.PaywallHandler
import com.bytedance.dreamina.businessapi.paywall.interceptor.PaywallInterceptor
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.mimenix.core.utils.AppActivityRecorder

internal class GuideDialogInterceptor : PaywallInterceptor {
    /**
     * A new handler instance is created on each read.
     */
    override val handler: PaywallHandler
        get() = GuideDialogHandler()

    override fun shouldIntercept(info: PaywallInfo, config: ResourcePayConfig): Boolean {
        // The safe cast gives null when the top activity is absent or is not a FragmentActivity.
        // In PayDeniedCallback that case then falls through to the default handler.
        val owner = AppActivityRecorder.getTopActivity() as? FragmentActivity
        return owner != null
    }
}
