/*
 * Copies a view's cost snapshot into every registered scene on a background pool thread, storing
 * the costs under each scene's name. hasScenes reports whether any scene exists.
 */
package com.bytedance.aweme.fluent.common

import com.bytedance.aweme.fluent.common.thread.FluentThreadPool
import com.bytedance.aweme.fluent.entity.Mummy
import com.bytedance.aweme.fluent.entity.ViewSnapshot
import java.util.concurrent.ConcurrentHashMap

object PointMap {
    private val scenes = ConcurrentHashMap<String, Scene>()
    private var counter = 1

    val hasScenes: Boolean
        get() = !scenes.isEmpty()

    fun updateSceneData(viewSnapshot: ViewSnapshot) {

        // Costs are read on the calling thread, so scenes store the values as of the call, not any
        // later updates.
        val viewDrawCost = viewSnapshot.fluentCostComponent.drawCost
        val viewMeasureCost = viewSnapshot.fluentCostComponent.measureCost
        val viewLayoutCost = viewSnapshot.fluentCostComponent.layoutCost
        val viewDrawCount = viewSnapshot.fluentCostComponent.drawCount
        val viewMeasureCount = viewSnapshot.fluentCostComponent.measureCount
        val viewLayoutCount = viewSnapshot.fluentCostComponent.layoutCount

        FluentThreadPool.execute {
            for (scene in scenes.values) {
                // Locking each scene keeps the contains-then-add step atomic across concurrent
                // calls, so a snapshot is added and costed at most once per scene.
                synchronized(scene) {
                    if (!scene.viewSnapshots.contains(viewSnapshot)) {
                        viewSnapshot.costs[scene.name] = Mummy(
                            viewMeasureCost, viewDrawCost, viewLayoutCost,
                            viewMeasureCount, viewDrawCount, viewLayoutCount
                        )
                        scene.viewSnapshots.add(viewSnapshot)
                    }
                }
            }
        }
    }
}
