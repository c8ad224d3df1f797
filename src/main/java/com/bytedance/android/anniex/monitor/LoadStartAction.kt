/*
 * At load start, moves the container's monitor context to a stage chosen by the scene, then counts
 * one view load in AnnieXFrequencyMonitor.
 */
package com.bytedance.android.anniex.monitor

internal class LoadStartAction(
        private val scene: AnnieXCardScene,
        private val containerId: String
) : () -> Unit {
    override fun invoke() {
        if (scene == AnnieXCardScene.NEW || scene == AnnieXCardScene.RELOAD || scene == AnnieXCardScene.REUSE) {
            MonitorManager.monitorContexts[containerId]?.setStage("cancel")
            MonitorManager.monitorContexts[containerId]?.setStage("load_template_start")
        } else {
            // Data-only scenes (RESET_DATA, UPDATE_DATA, SSR) are marked success at once; any
            // other scene leaves the stage unchanged, and an id with no context is skipped.
            if (scene == AnnieXCardScene.RESET_DATA
                    || scene == AnnieXCardScene.UPDATE_DATA
                    || scene == AnnieXCardScene.SSR
            ) {
                MonitorManager.monitorContexts[containerId]?.setStage("success")
            }
        }
        AnnieXFrequencyMonitor.recordViewLoad()
    }
}
