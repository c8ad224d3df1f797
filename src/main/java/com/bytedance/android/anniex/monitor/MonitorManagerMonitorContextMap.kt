/*
 * Builds a new mutable map from container id to BulletMonitorContext on each call. When the
 * useConcurrentMap flag is set it returns a ConcurrentHashMap, which allows concurrent access but
 * rejects null keys and values. Otherwise it returns a plain mutableMapOf.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.core.BulletMonitorContext
import com.bytedance.ies.bullet.service.base.useConcurrentMap
import java.util.concurrent.ConcurrentHashMap

// Global property implementation class
internal object MonitorManagerMonitorContextMap : () -> MutableMap<String, BulletMonitorContext> {
    
    override fun invoke(): MutableMap<String, BulletMonitorContext> {
        return createMonitorContextMap()
    }
    
    private fun createMonitorContextMap(): MutableMap<String, BulletMonitorContext> {
        return if (useConcurrentMap) {
            ConcurrentHashMap<String, BulletMonitorContext>()
        } else {
            mutableMapOf()
        }
    }
}
