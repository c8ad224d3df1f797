/*
 * Builds a screenOrientationChange bridge event. The optional map is copied into JSON and the
 * lowercased orientation name is added. When the window size is known, the screen and kit view
 * sizes are also added in dp.
 */
package com.bytedance.ies.bullet.ui.common

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.bullet.core.kit.bridge.IEvent
import com.bytedance.ies.bullet.ui.common.utils.ViewUtil

import org.json.JSONObject

class ScreenOrientationEvent(
    map: Map<String, Any>?,
    orientation: Orientation,
    view: BulletCardView
) : IEvent {

    override val name = "screenOrientationChange"

    override val params: Any

    init {
        val json = if (map != null) JSONObject(map) else JSONObject()
        val key = "screenOrientation"
        val value = orientation.name.lowercase()
        json.put(key, value)
        // If the window size can't be read, only the map entries and the orientation are sent.
        ViewUtil.getWindowWidthAndHeight(view.context)?.let {
            val height = UIUtils.px2dip(view.context, it.height)
            val width = UIUtils.px2dip(view.context, it.width)
            // Sides are assigned to fit the orientation. For example, a 1080×2340 px window in
            // landscape gives a screenWidth from 2340 and a screenHeight from 1080, each converted
            // to dp.
            if (orientation == Orientation.LANDSCAPE) {
                json.put("screenHeight", width.coerceAtMost(height))
                json.put("screenWidth", width.coerceAtLeast(height))
            } else {
                json.put("screenHeight", width.coerceAtLeast(height))
                json.put("screenWidth", width.coerceAtMost(height))
            }
            json.put("kitViewHeight", view.kitViewHeight?.let { UIUtils.px2dip(view.context, it) })
            json.put("kitViewWidth", view.kitViewWidth?.let { UIUtils.px2dip(view.context, it) })
        }
        params = json
    }
}
