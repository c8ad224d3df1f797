/*
 * Applies one changed index: index 0 forwards v to applyListItemInfo, and index 1 rereads the
 * stored value and passes it to removeProp on element 1.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.jvm.functions.Function4

public object NotificationPage10Snapshot4 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
  override fun invoke(
    renderer: Renderer,
    instance: SnapshotInstance,
    fromIndex: Int,
    v: Any?,
  ) {
    // Any other index is ignored.
    when(fromIndex) {
      0 -> {
        applyListItemInfo(renderer, instance, fromIndex, v, 0)
        
      }
      1 -> {
        
        renderer.removeProp(instance.__elements!![1], instance.getValue(1))
      }
    }
  }
}
