/*
 * Attaches a LynxView to a parent view and pushes data and events into it. The default methods
 * build on the abstract ones: the JSONObject setData converts its input to a map, and the
 * notification and visibility helpers build their payloads before calling sendEvent or
 * sendGlobalEvent.
 */
package com.lm.components.lynx.widget

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.tasm.LynxView
import org.json.JSONObject

interface ILynxKitHolder {

    val lynxView: LynxView?

    fun getView(nodeName: String): View? = lynxView?.findViewByName(nodeName)

    fun attach(
        lifecycleOwner: LifecycleOwner?,
        isInUserLifecycle: Boolean,
        parentView: ViewGroup,
        layoutParams: ViewGroup.LayoutParams,
        keepLive: Boolean
    )

    fun setData(data: Map<String, Any>)

    fun sendEvent(eventName: String, data: JSONObject)

    fun sendGlobalEvent(eventName: String, data: JSONObject)

    fun setData(data: JSONObject) {
        val map = mutableMapOf<String, Any>()
        data.keys().forEach {
            val realData = data.opt(it)
            // opt returns null only for keys with no value, and JSON null is stored as
            // JSONObject.NULL, so those entries still reach the map.
            if (realData != null) {
                map[it] = realData
            }
        }
        setData(map)
    }

    fun sendNotification(eventName: String, data: JSONObject) {
        // Every notification goes out under the fixed event name, with the real name and data
        // nested inside the wrapped native response.
        sendEvent(
            "notification",
            LynxBridgeManager.wrapNativeResponse(
                JSONObject().put("eventName", eventName).put("data", data)
            )
        )
    }

    /**
     * A true value sends type appear and a false value sends type disappear.
     */
    fun sendVisibilityChange(isVisible: Boolean) {
        sendGlobalEvent(
            "visibilitychange", JSONObject()
                .put("type", if (isVisible) "appear" else "disappear")
        )
    }

    fun updateData(data: JSONObject)

    fun refresh()

    fun release()
}
