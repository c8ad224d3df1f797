/*
 * Records the end of the template read for a container. Resource type, version, an offline flag
 * and size in KB go to the bullet RL context, and template_res_type goes to the standard monitor.
 * These values come from resourceInfo when it is given, otherwise from the fallback constructor
 * values. The action then stamps read_template_end, derives read_template and resource_load
 * durations, and reports the RL context through SLMonitorCompat.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.forest.ForestResourceInfo
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.zenlafen.tasm.base.TraceEvent
import kotlin.math.roundToInt

internal class ReadTemplateEndAction(
        private val resourceInfo: ResourceInfo?,
        private val containerId: String,
        private val readEndTime: Long,
        private val fallbackResType: String,
        private val fallbackVersion: Long,
        private val fallbackSizeKb: Double
) : () -> Unit {
    override fun invoke() {
        if (resourceInfo != null) {
            val resType = resourceInfo.L()
            val version = resourceInfo.j()
            val isOffline = resourceInfo.r()

            ContainerStandardMonitorWrapper.a(containerId, "template_res_type", resType as Any)
            val bulletRlContext = MonitorManager.getBulletRlContext(containerId)
            bulletRlContext.a(resType)
            bulletRlContext.a(version)
            bulletRlContext.a(isOffline)

            // Size in bytes is the capacity of what d() returns on a ForestResourceInfo, else the
            // size of b(), else Int.MIN_VALUE when neither gives a value.
            val sizeBytes = resourceInfo.let { (it as? ForestResourceInfo)?.d() }
                    ?.capacity()
                    ?: resourceInfo.b()?.size ?: Int.MIN_VALUE
            // size in KB, rounded to two decimals
            val sizeKb = if (sizeBytes != Int.MIN_VALUE) {
                (sizeBytes / 1024.0 * 100).roundToInt().toDouble() / 100
            } else {
                0.0
            }
            bulletRlContext.a(sizeKb)
            TraceEvent.enableTrace()//tracing
        } else {
            ContainerStandardMonitorWrapper.a(containerId, "template_res_type", fallbackResType as Any)
            val bulletRlContext = MonitorManager.getBulletRlContext(containerId)
            bulletRlContext.a(fallbackResType)
            bulletRlContext.a(fallbackVersion)
            // This path passes true where the resourceInfo path passes r(), and it uses
            // fallbackSizeKb as given, without rounding.
            bulletRlContext.a(true)
            bulletRlContext.a(fallbackSizeKb)
        }

        val stamps = MonitorManager.timeStampMapFor(MonitorManager.timeStamps, containerId)
        stamps.a("read_template_end", readEndTime)
        val durations = MonitorManager.durationMapFor(MonitorManager.durations, containerId)
        durations.a("read_template", stamps.a("prepare_template_end", "read_template_end"))
        durations.a("resource_load", stamps.a("prepare_template_start", "read_template_end"))
        val bulletRlContext = MonitorManager.getBulletRlContext(containerId)
        SLMonitorCompat.reportRlContext(containerId, bulletRlContext.d(), bulletRlContext.b())
    }

}
