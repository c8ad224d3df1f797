/*
 * Re-applies one changed binding of a snapshot, as a four-argument function taking an index and a
 * value. Each index maps to the same renderer call that the full-pass object makes for it, so the
 * two objects stay in step only while their index lists match.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function4

object _snapshot_LegacyInboxNotificationRow_9_841f6001_snapshot3 : Function4<Renderer, SnapshotInstance, Int, Any?, Unit> {
  /**
   * _value is never read, because each branch fetches the current value from instance at the same
   * index; the result reflects what instance holds, not the argument.
   */
  override fun invoke(_renderer: Renderer, instance: SnapshotInstance, _index: Int, _value: Any?)
      {
    // Hotfix hook: an installed patch may take over this call.
    if (changeQuickRedirect != null) { val ret = PatchProxy.dispatch(_renderer, instance, _index, _value, this, changeQuickRedirect, false, 86500); if (ret.isSupported) { return  } }
    // Re-applies only the binding at the changed index.
    when(_index) {
      0 -> _renderer.removeProp((instance.__elements)!![0], instance.getValue(0))
      // Any index other than 0 or 1, for example 2, matches no branch and changes nothing.
      1 -> _renderer.removeAttribute((instance.__elements)!![0], instance.getValue(1) as? String)
    }
  }

  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  @JvmField @Transient @Volatile
  var robustFieldMap: Any? = null
  init {
    if (changeQuickRedirect != null) PatchProxy.dispatch(null, changeQuickRedirect, true, 86501)
  }

  init {
   if (changeQuickRedirect != null) PatchProxy.dispatch(this, changeQuickRedirect, false, 86502)
  }

}
