/*
 * Reacts only to index 0, calling removeProp on the inline-text element at position 0 with value
 * 0, the same call Row39Snapshot2 makes. Other indices are ignored.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies a changed value of the snapshot to its element
internal object NotificationRow39Snapshot3 : kotlin.jvm.functions.Function4<Renderer, SnapshotInstance, kotlin.Int, kotlin.Any?, kotlin.Unit> {
  
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: kotlin.Int, value: kotlin.Any?) {
        when(index){
          0 -> {
              renderer.removeProp(instance.__elements!![0], instance.valueAt(0))
          }
        }
    }
}
