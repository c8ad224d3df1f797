/*
 * Applies the snapshot's starting values in one pass: list item info for index 0 with a null
 * value, then the stored value at index 1 passed to removeProp on element 1.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.jvm.functions.Function2

public object NotificationPage10Snapshot3 : Function2<Renderer, SnapshotInstance, Unit> {
  override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
    applyListItemInfo(renderer, instance, 0, null, 0)
    
    renderer.removeProp(instance.__elements!![1], instance.getValue(1))
  }
}
