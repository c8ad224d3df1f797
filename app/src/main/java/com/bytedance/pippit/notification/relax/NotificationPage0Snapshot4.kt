/*
 * Routes a change at one value index to the renderer call for that slot of the snapshot. Index 0
 * passes the incoming v to applyListItemInfo. Indices 1 to 6 ignore v, read the stored value with
 * instance.getValue and apply it to elements 1 through 4; index 5 does this by rebinding the tap
 * listener on element 3.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.EventListenerOption
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.jvm.functions.Function4

// Applies the snapshot value at index fromIndex to its element.
public object NotificationPage0Snapshot4 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
  override fun invoke(
    renderer: Renderer,
    instance: SnapshotInstance,
    fromIndex: Int,
    v: Any?,
  ) {
    // Any index other than 0 to 6 matches no branch and changes nothing.
    when(fromIndex) {
      0 -> {
        applyListItemInfo(renderer, instance, fromIndex, v, 0)
        
      }
      1 -> {
        
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
      }
      2 -> {
        
        renderer.removeProp(instance.__elements!![2], instance.getValue(2))
      }
      3 -> {
        
        // A value that is not a String casts to null rather than throwing.
        renderer.removeAttribute(instance.__elements!![2], instance.getValue(3) as? String)
      }
      4 -> {
        
        renderer.removeProp(instance.__elements!![3], instance.getValue(4))
      }
      5 -> {
        
        instance.updateEventListener(renderer, instance.__elements!![3], "tap", instance.getValue(5), EventListenerOption(false, 0))
      }
      6 -> {
        
        renderer.removeProp(instance.__elements!![4], instance.getValue(6))
      }
    }
  }
}
