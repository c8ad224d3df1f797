/*
 * Supplies the element list for a snapshot as a two-argument function. Unless a patch answers
 * first, invoke returns a new one-item list holding the renderer's body node. The redirect field
 * is the object's only state, and it decides whether invoke and the init blocks dispatch.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.newArrayList
import com.branevan.relaxreact.ElementNode
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object _snapshot_LegacyInboxNotificationRow_8_841f6001_snapshot1 : Function2<Renderer, SnapshotInstance, ArrayList<ElementNode>> {
  override fun invoke(_renderer: Renderer, instance: SnapshotInstance): ArrayList<ElementNode>  {
    // Hotfix hook: an installed patch may take over this call.
    if (changeQuickRedirect != null) { val ret = PatchProxy.dispatch(_renderer, instance, this, changeQuickRedirect, false, 86492); if (ret.isSupported) { return ret.result as ArrayList<ElementNode> } }
    // The instance argument is not read, so for a given renderer every call yields the same single
    // node.
    return newArrayList(arrayOf(_renderer.body))
  }

  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  @JvmField @Transient @Volatile
  var robustFieldMap: Any? = null
  init {
    if (changeQuickRedirect != null) PatchProxy.dispatch(null, changeQuickRedirect, true, 86491)
  }

  init {
   if (changeQuickRedirect != null) PatchProxy.dispatch(this, changeQuickRedirect, false, 86493)
  }

}
