/*
 * A Loom UI action that opens its first parameter as a deeplink and always returns null.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.impl.action

import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.mimenix.loom.api.action.UIAction
import com.mimenix.loom.api.renderer.RenderContext

class OpenUrlAction : UIAction {
    override fun execute(context: RenderContext, params: List<Any?>?): Any? {
        val url = params?.firstOrNull() as? String
        // A missing, non-String or blank value is ignored without an error.
        if (!url.isNullOrBlank()) {
            openDeeplink(url)
        }
        return null
    }
}
