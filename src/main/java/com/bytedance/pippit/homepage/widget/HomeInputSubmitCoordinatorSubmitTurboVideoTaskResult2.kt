/*
 * Exposes HomeInputSubmitCoordinator.buildTurboVideoInitParams, bound to one coordinator, as a
 * function that builds an org.json JSONObject from a HomeSubmitPayload. A static redirect hook is
 * checked on construction and on every call. Only a supported hook result replaces the
 * coordinator's output.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

class HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult2 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(1, boundReceiver, HomeInputSubmitCoordinator::class.java, "buildTurboVideoInitParams", "buildTurboVideoInitParams(Lcom/bytedance/pippit/homepage/widget/HomeSubmitPayload;)Lorg/json/JSONObject;", 0), Function1<HomeSubmitPayload, JSONObject> {
  /**
   * Transient excludes this from Java serialization, and volatile publishes writes across threads.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult2.changeQuickRedirect
    if (patchRedirect != null) {
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64692)
    }
  }

  override fun invoke(payload : HomeSubmitPayload) : JSONObject {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitTurboVideoTaskResult2.changeQuickRedirect
    if (patchRedirect != null) {
      val patchResult:PatchProxyResult = PatchProxy.dispatch(payload, this, patchRedirect, false, 64693)
      if (patchResult.isSupported) {
        // A null or non-JSONObject hook result throws at this cast instead of being returned.
        return patchResult.result as JSONObject
      }
    }
    // Returns the coordinator's JSONObject as it is.
    return (receiver as HomeInputSubmitCoordinator).buildTurboVideoInitParams(payload)
  }
  
  companion object {
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
