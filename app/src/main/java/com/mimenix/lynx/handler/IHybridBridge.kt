package com.mimenix.lynx.handler

import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.widget.ILynxViewOwner

/**
 * The bridges, methods and handlers the app hands to every hybrid page (served by the Broker).
 */
interface IHybridBridge {
    fun getHybridBridges(activity: FragmentActivity): List<HybridBridge>

    fun getBridgeMethods(activity: FragmentActivity, owner: ILynxViewOwner?): Map<String, BaseMethod>

    fun getBridgeHandlers(): List<BridgeHandler>

    fun getLynxGlobalBridgeMethods(): Map<String, BaseMethod>
}
