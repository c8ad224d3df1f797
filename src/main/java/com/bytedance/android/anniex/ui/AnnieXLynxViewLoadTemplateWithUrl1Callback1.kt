/*
 * Response callback that chooses how the view loads the template, using the stored model, load
 * mode, lifecycle and cache flags.
 */
package com.bytedance.android.anniex.ui

import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.forest.model.Response
import com.zenlafen.tasm.LynxLoadMode

/** 加载LynxTemplate */
internal class AnnieXLynxViewLoadTemplateWithUrl1Callback1(
  private val csrEnabled: Boolean,
  private val view: AnnieXLynxView,
  private val model: AnnieXLynxModel,
  private val loadMode: LynxLoadMode,
  private val lifeCycle: IAnnieXLifeCycle?,
  private val enableTemplateCache: Boolean,
  private val enableKeepAliveStore: Boolean
) : (Response) -> Unit {
  override operator fun invoke(csrResp: Response) {
    // With CSR off, or when B() or a() holds, the response itself is loaded. Only CSR on with both
    // false reloads from the model, the sole path using enableKeepAliveStore.
    if (!csrEnabled || csrResp.B() || csrResp.a()) {
      view.loadLynxTemplateFromResponse(csrResp, model, loadMode, lifeCycle, enableTemplateCache)
    } else {
      view.loadLynxTemplate(model, loadMode, lifeCycle, enableTemplateCache, enableKeepAliveStore)
    }
  }
}
