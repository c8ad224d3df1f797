/*
 * Stateless singleton that marks a JSONObject by putting "status" = "success" into it, after first
 * giving a set redirect the chance to handle the call.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

/** Marks the product video update as successful. */
object ProductVideoStatusBlock : Function1<JSONObject, Unit> {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null

  @kotlin.jvm.Transient
  @kotlin.jvm.Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val __patch__ = ProductVideoStatusBlock.changeQuickRedirect
    if (__patch__ != null) {
      PatchProxy.dispatch(this, __patch__, false, 109972)
    }
  }

  public override operator fun invoke(json: JSONObject) {
    val __patch__ = ProductVideoStatusBlock.changeQuickRedirect
    if (__patch__ != null) {
      val __result__ = PatchProxy.dispatch(json, this, __patch__, false, 109971
      )
      // When the redirect reports isSupported, json is returned untouched.
      if (__result__.isSupported) {
        return
      }
    }
    // Any existing "status" value is replaced rather than added to.
    json.put("status","success")
  }
}
