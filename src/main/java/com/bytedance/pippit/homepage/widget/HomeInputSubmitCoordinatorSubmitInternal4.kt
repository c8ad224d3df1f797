/*
 * Binds HomeUnifiedAgentConversationFlowOpener.buildFallbackSchema, not a coordinator method, as a
 * function. It takes a string, a nullable string and a string map, and yields a string. Calls go
 * through the static changeQuickRedirect hook first, then to the bound opener.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class HomeInputSubmitCoordinatorSubmitInternal4 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(3, boundReceiver, HomeUnifiedAgentConversationFlowOpener::class.java, "buildFallbackSchema", "buildFallbackSchema(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)Ljava/lang/String;", 0), Function3<String, String?, Map<String, String>, String> {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal4.changeQuickRedirect
    if (patchRedirect != null) {
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64680)
    }
  }
  
  /**
   * The second argument is nullable here, unlike in the schema builders bound from
   * HomeInputSubmitCoordinator. A null value is passed unchanged to both the hook and the target.
   */
  override fun invoke(first : String, second : String?, params : Map<String, String>) : String {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal4.changeQuickRedirect
    if (patchRedirect != null) {
      val patchResult:PatchProxyResult = PatchProxy.dispatch(first, second, params, this, patchRedirect, false, 64681)
      // When a hook is set but isSupported is false, control falls through to the real call.
      if (patchResult.isSupported) {
        return patchResult.result as String
      }
    }
    // The receiver must be a HomeUnifiedAgentConversationFlowOpener; any other bound object fails
    // this cast at call time.
    return (receiver as HomeUnifiedAgentConversationFlowOpener).buildFallbackSchema(first, second,
        params)
  }
  
  companion object {
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
