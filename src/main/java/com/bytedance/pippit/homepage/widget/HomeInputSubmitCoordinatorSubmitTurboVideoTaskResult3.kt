/*
 * Presents HomeInputSubmitCoordinator.buildTurboVideoSchema as a Function3 bound to one
 * coordinator: a string map, a string and a HomeSubmitPayload go in, and a string comes out.
 * Unlike the other schema builders here, it takes the map as the first argument, matching the
 * descriptor string given to the superclass. Calls pass through the static redirect hook before
 * reaching the coordinator.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult3 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(3, boundReceiver, HomeInputSubmitCoordinator::class.java, "buildTurboVideoSchema", "buildTurboVideoSchema(Ljava/util/Map;Ljava/lang/String;Lcom/bytedance/pippit/homepage/widget/HomeSubmitPayload;)Ljava/lang/String;", 0), Function3<Map<String, String>, String, HomeSubmitPayload, String> {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult3.changeQuickRedirect
    if (patchRedirect != null) {
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64694)
    }
  }
  
  /**
   * The parameter order must stay map, string, payload to match both the Function3 type arguments
   * and the descriptor.
   */
  override fun invoke(
    params : Map<String, String>, second : String, payload : HomeSubmitPayload
  ): String {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult3.changeQuickRedirect
    if (patchRedirect != null) {
      val patchResult:PatchProxyResult = PatchProxy.dispatch(params, second, payload, this, patchRedirect, false, 64695)
      // Only a supported hook result bypasses the coordinator, and that result must be a non-null
      // String.
      if (patchResult.isSupported) {
        return patchResult.result as String
      }
    }
    // Throws ClassCastException when the bound receiver is not a HomeInputSubmitCoordinator.
    return (receiver as HomeInputSubmitCoordinator).buildTurboVideoSchema(params,
        second, payload)
  }
  
  companion object {
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
