/*
 * Wraps HomeInputSubmitCoordinator.buildReportParams as a Function1 that turns a HomeSubmitPayload
 * into a string-to-string map for one bound coordinator. Each call first lets the static
 * changeQuickRedirect hook answer, and uses the coordinator only otherwise.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult1 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(1, boundReceiver, HomeInputSubmitCoordinator::class.java, "buildReportParams", "buildReportParams(Lcom/bytedance/pippit/homepage/widget/HomeSubmitPayload;)Ljava/util/Map;", 0), Function1<HomeSubmitPayload, Map<String, String>> {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult1.changeQuickRedirect
    if (patchRedirect != null) {
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64690)
    }
  }

  /**
   * The result comes from the hook when it is supported, else from buildReportParams on the bound
   * receiver.
   */
  override fun invoke(payload : HomeSubmitPayload) : Map<String, String> {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult1.changeQuickRedirect
    if (patchRedirect != null) {
      val patchResult:PatchProxyResult = PatchProxy.dispatch(payload, this, patchRedirect, false, 64691)
      if (patchResult.isSupported) {
        // The cast verifies only Map; key and value types go unchecked until they are used.
        return patchResult.result as Map<String, String>
      }
    }
    return (receiver as HomeInputSubmitCoordinator).buildReportParams(payload)
  }
  
  companion object {
    /**
     * Null by default, which leaves init and invoke as straight pass-throughs.
     */
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
