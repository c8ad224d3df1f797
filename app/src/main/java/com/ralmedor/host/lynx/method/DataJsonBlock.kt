/*
 * Acts as a one-argument function that writes the JSONObject captured at construction into
 * whatever JSONObject it is given, under the key "data"; the constructor and invoke both check the
 * companion redirect first.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

/** Puts the given data under the "data" key. */
class DataJsonBlock(private val data: JSONObject) : Function1<JSONObject, Unit> {
  @kotlin.jvm.Transient
  @kotlin.jvm.Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val __patch__ = Companion.changeQuickRedirect
    if (__patch__ != null) {
      PatchProxy.dispatch(data, this, __patch__, false, 109965)
    }
  }

  public override operator fun invoke(json: JSONObject) {
    val __patch__ = Companion.changeQuickRedirect
    if (__patch__ != null) {
      val __result__ = PatchProxy.dispatch(json, this, __patch__, false, 109966
      )
      // A supported dispatch result ends the call without touching json.
      if (__result__.isSupported) {
        return
      }
    }
    // JSONObject.put replaces any earlier "data" entry in json.
    json.put("data",data)
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
}
