/*
 * Supplies HomeInputSubmitCoordinator.buildNestDramaMessageContent as a function from
 * HomeSubmitPayload to a list of MessagePart, bound to a single coordinator. Equality of such
 * references rests on four values passed to the superclass: the owner class, the name, the
 * descriptor and the bound receiver.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class HomeInputSubmitCoordinatorSubmitInternal7 internal constructor(boundReceiver : Any?) : FunctionReferenceImpl(1, boundReceiver, HomeInputSubmitCoordinator::class.java, "buildNestDramaMessageContent", "buildNestDramaMessageContent(Lcom/bytedance/pippit/homepage/widget/HomeSubmitPayload;)Ljava/util/List;", 0), Function1<HomeSubmitPayload, List<MessagePart>> {
  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal7.changeQuickRedirect
    // Runs the hook only when one is installed, and its result cannot change the object being
    // built.
    if (patchRedirect != null) {
      PatchProxy.dispatch(boundReceiver, this, patchRedirect, false, 64687)
    }
  }

  /**
   * The signature requires a non-null payload, so Kotlin callers cannot pass null.
   */
  override fun invoke(payload : HomeSubmitPayload) : List<MessagePart> {
    var patchRedirect:ChangeQuickRedirect? = HomeInputSubmitCoordinatorSubmitInternal7.changeQuickRedirect
    if (patchRedirect != null) {
      val patchResult:PatchProxyResult = PatchProxy.dispatch(payload, this, patchRedirect, false, 64686)
      if (patchResult.isSupported) {
        return patchResult.result as List<MessagePart>
      }
    }
    // Fails with ClassCastException if the bound receiver is of some other type.
    return (receiver as HomeInputSubmitCoordinator).buildNestDramaMessageContent(payload)
  }
  
  companion object {
    @JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
