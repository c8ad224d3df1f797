/*
 * Applies the stored values for element 0: value 0 goes to removeProp, and value 1 becomes its
 * scrolltolower listener, registered with EventListenerOption(false, 0).
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.EventListenerOption
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

public object NotificationPage11Snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
  override fun invoke(renderer: Renderer, instance: SnapshotInstance) {
    // __elements must already be set, since the !! throws otherwise.
    renderer.removeProp(instance.__elements!![0], instance.getValue(0))
    instance.updateEventListener(renderer, instance.__elements!![0], "scrolltolower", instance.getValue(1), EventListenerOption(false, 0))
  }
}
