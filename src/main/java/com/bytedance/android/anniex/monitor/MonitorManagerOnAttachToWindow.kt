/*
 * Runs when a container attaches to a window. It registers the container's scene with SceneManager
 * unless that was already done, marks the container as attached, and reports the attach scene
 * taken from the default_bid context provider.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.anniex.ability.service.IAnnieXContextProvider
import com.bytedance.android.anniex.scene.core.SceneManager
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper

// Access member variable Lambda
internal class MonitorManagerOnAttachToWindow(
    private val sceneRegistered: Boolean,
    private val containerId: String,
    private val sceneKey: String
) : () -> Unit {
    
    override fun invoke() {
        reportAttachToWindow()
    }
    
    private fun reportAttachToWindow() {
        // sceneRegistered is captured when this object is built, so the flag reflects the state at
        // that time, not at invocation.
        if (!sceneRegistered) {
            SceneManager.getInstance().registerScene(containerId, MonitorManager.buildScene(containerId, sceneKey))
        }

        ContainerStandardMonitorWrapper.collectString(containerId, "is_attached", "1")

        // Nothing is reported when the service or its attachScene is null.
        AnnieX.getService("default_bid", IAnnieXContextProvider::class.java)?.attachScene?.let {
            ContainerStandardMonitorWrapper.collectString(containerId, "attach_scene", it.scene)
        }
    }
}
