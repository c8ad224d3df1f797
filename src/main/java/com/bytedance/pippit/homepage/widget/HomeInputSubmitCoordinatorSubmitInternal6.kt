/*
 * Turns HomeInputSubmitCoordinator.buildNestDramaAgentSchema into a Function3 bound to one
 * coordinator. It takes two non-null strings and a string map, and returns a string. invoke offers
 * the arguments to the static redirect hook before the direct call, so a hook set at runtime can
 * override the result.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class HomeInputSubmitCoordinatorSubmitInternal6 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(3, boundReceiver, HomeInputSubmitCoordinator::class.java, "buildNestDramaAgentSchema", "buildNestDramaAgentSchema(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)Ljava/lang/String;", 0), Function3<String, String, Map<String, String>, String> {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal6.changeQuickRedirect
    if (patchRedirect != null) {
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64684)
    }
  }
  
  override fun invoke(first : String, second : String, params : Map<String, String>) : String {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal6.changeQuickRedirect
    if (patchRedirect != null) {
      // Arguments go to the hook in the same order in which the target method receives them.
      val patchResult:PatchProxyResult = PatchProxy.dispatch(first, second, params, this, patchRedirect, false, 64685)
      if (patchResult.isSupported) {
        // A null hook result fails this non-null String cast.
        return patchResult.result as String
      }
    }
    // Arguments are forwarded unchanged, and whatever the coordinator returns or throws reaches
    // the caller.
    return (receiver as HomeInputSubmitCoordinator).buildNestDramaAgentSchema(first,
        second, params)
  }
  
  companion object {
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
