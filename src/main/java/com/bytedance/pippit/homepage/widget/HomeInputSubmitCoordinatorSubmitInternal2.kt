/*
 * Wraps HomeInputSubmitCoordinator.buildVideoAgentSchema, bound to one coordinator, as a Function3
 * that takes two strings and a string map and returns a string. Each call first checks a static
 * redirect hook. It reaches the real method only when no hook is set or the hook declines.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class HomeInputSubmitCoordinatorSubmitInternal2 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(3, boundReceiver, HomeInputSubmitCoordinator::class.java, "buildVideoAgentSchema", "buildVideoAgentSchema(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)Ljava/lang/String;", 0), Function3<String, String, Map<String, String>, String> {
  /**
   * Transient keeps this out of Java serialization, and volatile makes a write from one thread
   * visible to other threads.
   */
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal2.changeQuickRedirect
    if (patchRedirect != null) {
      // The dispatch result is ignored, so a hook here can observe construction but cannot stop
      // it. The superclass constructor has already stored boundReceiver by this point.
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64676)
    }
  }
  
  override fun invoke(first : String, second : String, params : Map<String, String>) : String {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal2.changeQuickRedirect
    if (patchRedirect != null) {
      val patchResult:PatchProxyResult = PatchProxy.dispatch(first, second, params, this, patchRedirect, false, 64677)
      // Only a hook that reports support short-circuits the call. Its result is cast to a non-null
      // String, so a null result throws.
      if (patchResult.isSupported) {
        return patchResult.result as String
      }
    }
    return (receiver as HomeInputSubmitCoordinator).buildVideoAgentSchema(first,
        second, params)
  }
  
  companion object {
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
