/*
 * Handles one changed slot by index, calling removeProp on the element at the same position with
 * that slot's value, so slots 0 to 2 match Row38Snapshot2. Any other index is ignored, and a null
 * element list throws.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies a changed value of the snapshot to its element
internal object NotificationRow38Snapshot3 : kotlin.jvm.functions.Function4<Renderer, SnapshotInstance, kotlin.Int, kotlin.Any?, kotlin.Unit> {
  
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: kotlin.Int, value: kotlin.Any?) {
        when(index){
          0 -> {
              renderer.removeProp(instance.__elements!![0], instance.valueAt(0))
          }
          1 -> {
              renderer.removeProp(instance.__elements!![1], instance.valueAt(1))
          }
          2 -> {
              renderer.removeProp(instance.__elements!![2], instance.valueAt(2))
          }
        }
    }
}
