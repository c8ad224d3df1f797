// Stand-in for the bridge SDK's BridgeRegistry (com.bytedance.sdk.bridge), which no registry serves:
// records the bridge modules and their methods by name, and finds the module and method for a call.
package com.bytedance.sdk.bridge

import com.bytedance.sdk.bridge.annotation.BridgeAnnotationHelper
import java.util.concurrent.CopyOnWriteArrayList

object BridgeRegistry {

    private val modules = CopyOnWriteArrayList<Any>()

    @Volatile
    var isInitialized = false
        private set

    /** Readies the registry; registering modules before or after is fine. */
    @JvmStatic
    fun b() {
        isInitialized = true
    }

    @JvmStatic
    fun register(module: Any) {
        if (module !in modules) modules.add(module)
    }

    @JvmStatic
    fun unregister(module: Any) {
        modules.remove(module)
    }

    /** The latest registered module that answers [name], with its method. */
    @JvmStatic
    fun find(name: String): Pair<Any, BridgeMethodInfo>? {
        for (module in modules.reversed()) {
            val info = BridgeAnnotationHelper.getSubscriberInfo(module.javaClass) ?: continue
            info.getMethodInfos().firstOrNull { it.bridgeName == name }?.let { return module to it }
        }
        return null
    }
}
