/*
 * Provides the Lynx hybrid bridges and bridge methods. Media and commerce bridge instances are
 * looked up through Broker by interface class. Per-activity methods come from the provider held in
 * LynxBridgeMethods, and global methods come from each bridge interface's create factory. Nothing
 * is cached, so every call performs its lookups again.
 */
package com.bytedance.dreamina.spi

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.utils.LynxBridgeMethods
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.mapMethodsByName
import com.lm.components.lynx.widget.ILynxViewOwner
import com.mimenix.lynx.handler.HybridBridge
import com.mimenix.lynx.handler.IHybridBridge
import com.mimenix.lynx.handler.bridge.ICommerceBridge
import com.mimenix.lynx.handler.bridge.IMediaBridge
import java.util.LinkedHashMap

class HybridBridgeImpl : IHybridBridge {

    override fun getHybridBridges(activity: FragmentActivity): List<HybridBridge> =
        listOf(
            Broker.get().with(IMediaBridge::class.java).get() as IMediaBridge,
            Broker.get().with(ICommerceBridge::class.java).get() as ICommerceBridge
        )

    override fun getBridgeMethods(
        activity: FragmentActivity,
        owner: ILynxViewOwner?
    ): Map<String, BaseMethod> {
        // If no provider is set, or the provider returns null, an empty list is mapped, which
        // gives an empty map.
        return mapMethodsByName(LynxBridgeMethods.methodsProvider?.invoke(activity, owner).orEmpty())
    }

    override fun getBridgeHandlers(): List<BridgeHandler> {
        return emptyList()
    }

    /**
     * LinkedHashMap keeps insertion order, and commerce entries are put after media ones, so a
     * name used by both ends up mapped to the commerce method.
     */
    override fun getLynxGlobalBridgeMethods(): Map<String, BaseMethod> = LinkedHashMap<String, BaseMethod>().apply {
        putAll(IMediaBridge.create { Broker.get().with(IMediaBridge::class.java).get() as IMediaBridge })
        putAll(ICommerceBridge.create { Broker.get().with(ICommerceBridge::class.java).get() as ICommerceBridge })
    }

}
