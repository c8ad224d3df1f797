/*
 * Applies a snapshot's two bound values to its first element in one pass: value 0 goes to
 * removeProp and value 1 goes to removeAttribute, both on element 0. The Function4 object in this
 * package re-runs these same calls one index at a time.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.branevan.relaxreact.Renderer
import com.branevan.relaxreact.SnapshotInstance
import kotlin.jvm.functions.Function2

object _snapshot_LegacyInboxNotificationRow_9_841f6001_snapshot2 : Function2<Renderer, SnapshotInstance, Unit> {
  override fun invoke(_renderer: Renderer, instance: SnapshotInstance)
      {
    // Hotfix hook: an installed patch may take over this call.
    if (changeQuickRedirect != null) { val ret = PatchProxy.dispatch(_renderer, instance, this, changeQuickRedirect, false, 86499); if (ret.isSupported) { return  } }
    // __elements must already be set and non-empty, because the !! throws on null and the lookup
    // throws when there is no entry 0.
    _renderer.removeProp((instance.__elements)!![0], instance.getValue(0))
    // A value 1 that is not a String becomes null through the safe cast, so a wrong type does not
    // throw.
    _renderer.removeAttribute((instance.__elements)!![0], instance.getValue(1) as? String)
  }

  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  @JvmField @Transient @Volatile
  var robustFieldMap: Any? = null
  init {
    if (changeQuickRedirect != null) PatchProxy.dispatch(null, changeQuickRedirect, true, 86497)
  }

  init {
   if (changeQuickRedirect != null) PatchProxy.dispatch(this, changeQuickRedirect, false, 86498)
  }

}
