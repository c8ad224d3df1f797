/*
 * Binds HomeInputSubmitCoordinator.buildRunExtra as a three-argument function that takes a
 * HomeSubmitPayload, a string map and a JSONObject, and returns a string. The JSONObject is passed
 * by reference, so the hook or the coordinator works on the caller's own object. Construction and
 * every call check the shared static hook first.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

class HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult4 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(3, boundReceiver, HomeInputSubmitCoordinator::class.java, "buildRunExtra", "buildRunExtra(Lcom/bytedance/pippit/homepage/widget/HomeSubmitPayload;Ljava/util/Map;Lorg/json/JSONObject;)Ljava/lang/String;", 0), Function3<HomeSubmitPayload, Map<String, String>, JSONObject, String> {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult4.changeQuickRedirect
    if (patchRedirect != null) {
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64697)
    }
  }
  
  /**
   * The order payload, map, JSONObject must mirror the Function3 type arguments and the descriptor
   * string passed to the superclass.
   */
  override fun invoke(
    payload : HomeSubmitPayload, params : Map<String, String>, extra : JSONObject
  ): String {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult4.changeQuickRedirect
    if (patchRedirect != null) {
      val patchResult:PatchProxyResult = PatchProxy.dispatch(payload, params, extra, this, patchRedirect, false, 64696)
      if (patchResult.isSupported) {
        // An absent or unsupported hook result falls through; a supported one must be a non-null
        // String.
        return patchResult.result as String
      }
    }
    return (receiver as HomeInputSubmitCoordinator).buildRunExtra(payload, params,
        extra)
  }
  
  companion object {
    /**
     * Shared by all instances; null means no redirection.
     */
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
