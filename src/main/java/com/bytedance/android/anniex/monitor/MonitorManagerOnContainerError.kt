/*
 * When invoked, records a container-initialisation failure and triggers an error report. It stores
 * an AnnieXMonitorContext for the container in containerInitErrorMap, holding stage fail, the
 * container-init error domain, the phase mapped from the ErrStage, and the message as status. It
 * then calls reportError with the biz id.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.monitorV2.entity.UnifyErrorDomain
import com.bytedance.ies.bullet.service.monitor.AbsBulletMonitorCallback

/**
 * Report container init error
 */
internal class MonitorManagerOnContainerError(
    private val containerId: String,
    private val bizId: String,
    private val stage: AbsBulletMonitorCallback.ErrStage,
    private val message: String
) : () -> Unit {
    
    override fun invoke() {
        reportContainerError()
    }
    
    private fun reportContainerError() {
        MonitorManager.containerInitErrorMap.put(
            containerId,
            AnnieXMonitorContext().also {
                it.stage = "fail"
                it.errorDomain = UnifyErrorDomain.AnnieXUnifyErrorDomainContainerInit.errorDomain
                it.phase = MonitorManager.toPhase(stage)
                it.status = message
            }
        ).let {
            // let discards put's result and only ensures that reportError runs after the new entry
            // is in the map.
            MonitorManager.reportError(bizId, containerId)
        }
    }
}
