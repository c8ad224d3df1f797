/*
 * Re-applies one binding of a snapshot, chosen by index, as a four-argument function. Indexes 0 to
 * 2 run the same call the full-pass object makes for that binding. For example, index 2 sets src
 * on element 1 again and leaves both removeProp bindings untouched.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

object _snapshot_MessageDetailModal_21_841f6001_snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
  /**
   * _value is not read, since each branch refetches the value from instance at the same index.
   */
  override fun invoke(_renderer: Renderer, instance: SnapshotInstance, _index: Int, _value: Any?)
      {
    // Hotfix hook: an installed patch may take over this call.
    if (changeQuickRedirect != null) { val ret = PatchProxy.dispatch(_renderer, instance, _index, _value, this, changeQuickRedirect, false, 86509); if (ret.isSupported) { return  } }
    // Re-applies only the binding at the changed index.
    when(_index) {
      0 -> _renderer.removeProp((instance.__elements)!![0], instance.getValue(0))
      1 -> _renderer.removeProp((instance.__elements)!![1], instance.getValue(1))
      // Any index outside 0 to 2 matches no branch and leaves both elements unchanged.
      2 -> _renderer.setAttribute((instance.__elements)!![1], "src", instance.getValue(2))
    }
  }

  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  @JvmField @Transient @Volatile
  var robustFieldMap: Any? = null
  init {
    if (changeQuickRedirect != null) PatchProxy.dispatch(null, changeQuickRedirect, true, 86510)
  }

  init {
   if (changeQuickRedirect != null) PatchProxy.dispatch(this, changeQuickRedirect, false, 86511)
  }

}
