/*
 * Creates the snapshot's only element, a list element obtained from the renderer's list runtime,
 * sets two attributes on it and returns it as a one-item list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayListOf
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import com.branevan.relaxreact.getListRuntime
import kotlin.jvm.functions.Function2

public object NotificationPage11Snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
  override fun invoke(renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode> {
    val `$RList` = getListRuntime(renderer).createListElement(renderer)
      // Both attributes are set before the list is returned: the scroll starts at item index 0,
      // and the lower threshold is one item.
      renderer.setAttribute(`$RList`,"initial-scroll-index",0)
    renderer.setAttribute(`$RList`, "lower-threshold-item-count", 1)
    return rtsArrayListOf(`$RList`)
  }
}
