/*
 * Wraps the given map as a screenFoldStateChange bridge event, with the map's entries copied into
 * a JSONObject as params.
 */
package com.bytedance.ies.bullet.ui.common

import com.bytedance.ies.bullet.core.kit.bridge.IEvent

import org.json.JSONObject

class FoldStatusChangedEvent(orientationMap: Map<*, *>) : IEvent {

    override val name = "screenFoldStateChange"

    override val params = JSONObject(orientationMap)
}
