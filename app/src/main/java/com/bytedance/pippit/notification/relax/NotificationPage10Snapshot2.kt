/*
 * Handles a value change by passing every index and value straight to applyListItemInfo with a
 * final argument of 0, so no index is filtered here.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.applyListItemInfo
import kotlin.jvm.functions.Function4

public object NotificationPage10Snapshot2 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
  override fun invoke(
    renderer: Renderer,
    instance: SnapshotInstance,
    fromIndex: Int,
    v: Any?,
  ) {
    applyListItemInfo(renderer, instance, fromIndex, v, 0)
  }
}
