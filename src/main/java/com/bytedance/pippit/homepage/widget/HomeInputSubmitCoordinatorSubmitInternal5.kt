/*
 * Packages HomeInputSubmitCoordinator.buildUnifiedAgentMessageContent as a single-argument
 * function that maps a HomeSubmitPayload to a list of MessagePart for one bound coordinator.
 * Construction and each call both consult the shared static changeQuickRedirect. While it is null,
 * the function simply forwards to the coordinator.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class HomeInputSubmitCoordinatorSubmitInternal5 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(1, boundReceiver, HomeInputSubmitCoordinator::class.java, "buildUnifiedAgentMessageContent", "buildUnifiedAgentMessageContent(Lcom/bytedance/pippit/homepage/widget/HomeSubmitPayload;)Ljava/util/List;", 0), Function1<HomeSubmitPayload, List<MessagePart>> {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal5.changeQuickRedirect
    if (patchRedirect != null) {
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64683)
    }
  }

  /**
   * Returns the hook's result when the hook claims support, otherwise the coordinator's own list.
   */
  override fun invoke(payload : HomeSubmitPayload) : List<MessagePart> {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal5.changeQuickRedirect
    if (patchRedirect != null) {
      val patchResult:PatchProxyResult = PatchProxy.dispatch(payload, this, patchRedirect, false, 64682)
      if (patchResult.isSupported) {
        // This is an unchecked generic cast: only List is verified here, so mismatched elements
        // surface when they are read.
        return patchResult.result as List<MessagePart>
      }
    }
    return (receiver as HomeInputSubmitCoordinator).buildUnifiedAgentMessageContent(payload)
  }
  
  companion object {
    /**
     * Static and shared by every instance, so setting it redirects all references of this class at
     * once.
     */
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
