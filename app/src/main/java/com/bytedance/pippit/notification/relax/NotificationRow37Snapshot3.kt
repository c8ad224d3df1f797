/*
 * For index 0 only, calls removeProp on the element at position 1 of the instance's element list
 * with value 0. Other indices do nothing, and a null list throws.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance

// Applies a changed value of the snapshot to its element
internal object NotificationRow37Snapshot3 : kotlin.jvm.functions.Function4<Renderer, SnapshotInstance, kotlin.Int, kotlin.Any?, kotlin.Unit> {
  
    override fun invoke(renderer: Renderer, instance: SnapshotInstance, index: kotlin.Int, value: kotlin.Any?) {
        when(index){
          0 -> {
              renderer.removeProp(instance.__elements!![1], instance.valueAt(0))
          }
        }
    }
}
