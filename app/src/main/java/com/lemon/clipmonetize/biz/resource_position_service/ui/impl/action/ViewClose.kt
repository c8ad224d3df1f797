/*
 * A Loom UI action that finishes the current Activity, ignoring any parameters.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl.action

import com.lemon.clipmonetize.infra.ui.finishActivity
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.mimenix.loom.api.action.UIAction
import com.mimenix.loom.api.renderer.RenderContext

class ViewClose : UIAction {
    override fun execute(context: RenderContext, params: List<Any?>?): Any? {
        // If no Activity is available, nothing is closed.
        val activity = KMPPlatformContext.getActivity() ?: return null
        // Uses finishActivity's default for immediate, where CloseAndOpen passes false.
        finishActivity(activity)

        return null
    }
}
