/*
 * Bridge handler for "view.boundingClientRect" that reports where the holder's lynx view sits on
 * screen. invokeMethod wraps the report in safeExecute with CallOn.MAIN and the same callback. The
 * report fails when the view is missing or detached from its window. Otherwise it takes the screen
 * position and size, converts each from px to dp with Utils.pxToDp, and returns the six edge and
 * size values.
 */
package com.lm.components.lynx.bridge.method.impl

import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.utils.Utils
import com.lm.components.lynx.widget.ILynxKitHolder
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap

/**
 * methods of lynx view holder
 */
class LynxHolderMethods(lynxHolder: ILynxKitHolder) : BaseMultiMethod() {

    companion object : MethodNamesProvider {
        override fun getMethodNames() = listOf(
            "view.boundingClientRect"
        )
    }

    /**
     * Assigned in init from the constructor argument, so it is set before any bridge call can
     * reach it.
     */
    private lateinit var lynxKitHolder: ILynxKitHolder

    init {
        this.lynxKitHolder = lynxHolder
    }

    override fun onNameSet(name:String) {
        setEnabled(false)
    }

    /**
     * 上报当前view的边界rect
     */
    fun reportBoundingClientRect(params: ReadableMap,
                                  context: CallContext,
                                  callback: Callback){
        // Read on every call, so the result reflects whichever view the holder has at that moment.
        val lynxView = lynxKitHolder.lynxView
        if (lynxView == null) {
            finishWithFailure(callback, msg = "lynxView is null")
            return
        }
        if (!lynxView.isAttachedToWindow){
            finishWithFailure(callback, msg = "lynxView is detached from window")
            return
        }
        val locations = IntArray(2)
        // Fills the array with the x and y of the view's top-left corner in screen pixels.
        lynxView.getLocationOnScreen(locations)
        // Each px value is converted separately, so the dp edges below are sums of converted
        // values.
        val left = Utils.pxToDp(YxLynxModule.ctx.context, locations[0])
        val top = Utils.pxToDp(YxLynxModule.ctx.context, locations[1])
        val width = Utils.pxToDp(YxLynxModule.ctx.context, lynxView.width)
        val height = Utils.pxToDp(YxLynxModule.ctx.context, lynxView.height)
        val data = JavaOnlyMap().apply {
            putInt("left", left)
            putInt("top", top)
            // right and bottom are derived, for example left 10 and width 100 give right 110.
            putInt("right", left + width)
            putInt("bottom", top + height)
            putInt("width", width)
            putInt("height", height)
        }
        finishWithSuccess(callback, data)
    }

    override fun invokeMethod(
        name: String,
        params: ReadableMap,
        context: CallContext,
        callback: Callback
    ) {
        // Only this exact name is handled; any other name leaves the callback unfinished.
        if (name == "view.boundingClientRect") {
            safeExecute(CallOn.MAIN, callback) {
                reportBoundingClientRect(params, context, callback)
            }
        }
    }

}
