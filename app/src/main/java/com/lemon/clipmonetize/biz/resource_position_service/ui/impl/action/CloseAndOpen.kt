/*
 * A Loom UI action that closes the current Activity and, once it has finished, opens the deeplink
 * given as the first parameter.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl.action

import com.lemon.clipmonetize.infra.ui.finishActivity
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.mimenix.loom.api.action.UIAction
import com.mimenix.loom.api.renderer.RenderContext

class CloseAndOpen: UIAction {
    override fun execute(context: RenderContext, params: List<Any?>?): Any? {
        // Without a current Activity the action returns at once.
        val activity = KMPPlatformContext.getActivity() ?: return null
        val url = params?.firstOrNull() as? String
        // A missing, non-String or blank first parameter leaves the Activity open and does
        // nothing.
        if (!url.isNullOrBlank()) {
            finishActivity(activity, immediate = false) {
                // UI消失后执行跳转
                openDeeplink(url)
            }
        }

        return null
    }
}
