// Stand-in for the Bullet container SDK's ContainerStandardMonitorWrapper
// (com.bytedance.ies.bullet.service.monitor), which no registry serves: it collects each
// container's standard monitor fields (stage times, strings, the engine type of its kit view) in
// memory; a(...) is collect under the SDK's obfuscated name.
package com.bytedance.ies.bullet.service.monitor

import android.view.View
import java.util.concurrent.ConcurrentHashMap

object ContainerStandardMonitorWrapper {
    private val fields = ConcurrentHashMap<String, MutableMap<String, Any>>()

    fun collect(containerId: String, key: String, value: Any) {
        fields.getOrPut(containerId) { ConcurrentHashMap() }[key] = value
    }

    fun collectString(containerId: String, key: String, value: String) = collect(containerId, key, value)

    fun a(containerId: String, key: String, value: Any) = collect(containerId, key, value)

    fun onKitViewAppear(containerId: String, view: View, type: String) = collect(containerId, "engine_type", type)
}
