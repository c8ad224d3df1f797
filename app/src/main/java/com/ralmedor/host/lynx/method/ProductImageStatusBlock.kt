/*
 * Singleton one-argument function that sets "status" to "success" on the JSONObject it receives,
 * replacing any earlier status value.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

/** Marks the product image update as successful. */
object ProductImageStatusBlock : Function1<JSONObject, Unit> {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null

  @kotlin.jvm.Transient
  @kotlin.jvm.Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val __patch__ = ProductImageStatusBlock.changeQuickRedirect
    if (__patch__ != null) {
      PatchProxy.dispatch(this, __patch__, false, 109969)
    }
  }

  public override operator fun invoke(json: JSONObject) {
    val __patch__ = ProductImageStatusBlock.changeQuickRedirect
    if (__patch__ != null) {
      val __result__ = PatchProxy.dispatch(json, this, __patch__, false, 109968
      )
      // A supported redirect result skips the put and leaves json unchanged.
      if (__result__.isSupported) {
        return
      }
    }
    // The key is overwritten, so calling the block twice still leaves a single "success" entry.
    json.put("status","success")
  }
}
