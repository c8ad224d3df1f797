/*
 * Applies all three bound values of a snapshot in one pass. Values 0 and 1 go to removeProp on
 * elements 0 and 1, and value 2 becomes the src attribute of element 1. The Function4 object in
 * this package repeats each of these calls for a single index.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object _snapshot_MessageDetailModal_21_841f6001_snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
  override fun invoke(_renderer: Renderer, instance: SnapshotInstance)
      {
    // Hotfix hook: an installed patch may take over this call.
    if (changeQuickRedirect != null) { val ret = PatchProxy.dispatch(_renderer, instance, this, changeQuickRedirect, false, 86508); if (ret.isSupported) { return  } }
    // __elements must be non-null and hold at least two entries; otherwise the !! or the index
    // lookup throws before the later bindings run.
    _renderer.removeProp((instance.__elements)!![0], instance.getValue(0))
    _renderer.removeProp((instance.__elements)!![1], instance.getValue(1))
    // Value 2 is passed exactly as getValue returns it, without the String cast used for
    // removeAttribute elsewhere.
    _renderer.setAttribute((instance.__elements)!![1], "src", instance.getValue(2))
  }

  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  @JvmField @Transient @Volatile
  var robustFieldMap: Any? = null
  init {
    if (changeQuickRedirect != null) PatchProxy.dispatch(null, changeQuickRedirect, true, 86506)
  }

  init {
   if (changeQuickRedirect != null) PatchProxy.dispatch(this, changeQuickRedirect, false, 86507)
  }

}
