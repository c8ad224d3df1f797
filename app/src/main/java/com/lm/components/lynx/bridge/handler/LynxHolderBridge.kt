/*
 * Answers view.boundingClientRect with the screen rectangle of the holder's Lynx view, converted
 * from px to dp, on the main thread as the annotation requests. A missing view or a detached view
 * returns Fail instead of a rectangle.
 */
package com.lm.components.lynx.bridge.handler

import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.Fail
import com.lm.components.lynx.bridge.Success
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.utils.Utils
import com.lm.components.lynx.widget.ILynxKitHolder
import org.json.JSONObject

class LynxHolderBridge(private var lynxHolder: ILynxKitHolder) {

    @LynxBridgeMethod(path = "view.boundingClientRect", callOn =  CallOn.MAIN)
    fun boundingClientRect(): BridgeResult {
        val kitLynxView = lynxHolder.lynxView ?: return Fail(msg = "lynxView is null")
        // Screen coordinates are read only from a view that is attached to a window.
        if (!kitLynxView.isAttachedToWindow) {
            return Fail(msg = "lynxView is detached from window")
        }
        val location = IntArray(2) //相对应的位置
        kitLynxView.getLocationOnScreen(location)
        val left = Utils.pxToDp(YxLynxModule.ctx.context, location[0])
        val top = Utils.pxToDp(YxLynxModule.ctx.context, location[1])
        val width = Utils.pxToDp(YxLynxModule.ctx.context, kitLynxView.width)
        val height = Utils.pxToDp(YxLynxModule.ctx.context, kitLynxView.height)
        // Right and bottom are sums of values that are already converted, so all six fields share
        // the dp unit. For example, left 10 and width 100 give right 110.
        return Success.ofJson(JSONObject().also {
            it.put("left", left)
                .put("top", top)
                .put("right", left + width)
                .put("bottom", top + height)
                .put("width", width)
                .put("height", height)
        })
    }
}
