/*
 * Builds the element list for a snapshot as a two-argument function. It nests the renderer's head
 * node under its body node, then sets three fixed attributes on the head node. It returns both
 * nodes as a two-item list with body first.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.newArrayList
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object _snapshot_MessageDetailModal_21_841f6001_snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
  override fun invoke(_renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode>  {
    // Hotfix hook: an installed patch may take over this call.
    if (changeQuickRedirect != null) { val ret = PatchProxy.dispatch(_renderer, instance, this, changeQuickRedirect, false, 86504); if (ret.isSupported) { return ret.result as ArrayList<ElementNode> } }
    val node = _renderer.body
    val node1 = _renderer.head
        // Both nodes come from the renderer rather than from instance, so the returned tree is the
        // same for every instance rendered by one renderer.
        _renderer.appendChild(node, node1)
    // The attribute values are constants of mixed types: Strings for mode and image-config, and a
    // Boolean for auto-size.
    _renderer.setAttribute(node1, "mode", "aspectFit")
    _renderer.setAttribute(node1, "auto-size", true)
    _renderer.setAttribute(node1, "image-config", "RGB_565")
    // The list order is parent then child, so position 0 is the body node and position 1 is the
    // head node appended beneath it.
    return newArrayList(arrayOf(node, node1))
  }

  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  @JvmField @Transient @Volatile
  var robustFieldMap: Any? = null
  init {
    if (changeQuickRedirect != null) PatchProxy.dispatch(null, changeQuickRedirect, true, 86503)
  }

  init {
   if (changeQuickRedirect != null) PatchProxy.dispatch(this, changeQuickRedirect, false, 86505)
  }

}
