/*
 * Handles the response to an SSR hydrate template request and always reports the request done to
 * MonitorManager first. When B() holds, it reads the bytes with s() and reloads the view from a
 * copy of the model. That copy points at hydrateData.a() and carries the bytes, the URL and the
 * TemplateData parsed from hydrateData.c(). When instead a() holds, it only logs a cancellation.
 * Otherwise it reports error -3, giving the view the SSR and hydrate URLs.
 */
package com.bytedance.android.anniex.ui

import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.android.anniex.monitor.MonitorManager
import com.bytedance.forest.model.Response
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.forest.ForestResourceInfo
import com.bytedance.ies.bullet.forest.LynxSSRData
import com.zenlafen.tasm.TemplateData

internal class AnnieXLynxViewRequestLynxSSRHydrate2(
  private val model: AnnieXLynxModel,
  private val logPrefix: String,
  private val hydrateData: LynxSSRData,
  private val view: AnnieXLynxView,
  private val lifeCycle: IAnnieXLifeCycle?
) : (Response) -> Unit {
  override operator fun invoke(hydrateResp: Response) {
    MonitorManager.reportRequestDone(model.containerId)
    if (hydrateResp.B()) {
      // A throw from s() is reported as error -3 and leaves getOrNull null, so no Argus call and
      // no reload follow.
      runCatching { hydrateResp.s() }.onFailure { t ->
          view.reportError(
            model.templateUrl,
            model.containerId,
            -3,
            "${logPrefix}fetch ssr hydrate template bytes failed, cause by:${t.message}. " +
              "ssr_url:${model.ssrUrl}, hydrate_url:${hydrateData.a()}",
            lifeCycle
          )
        }.getOrNull()?.let { bytes ->
            view.getArgusAdapter(model)?.a(ForestResourceInfo(model.bundleName, hydrateResp), true, "AnnieXSSR")
            val hydrateModel =
              model.copy(
                url = hydrateData.a(),
                ssrHydrateConfig =
                  AnnieXLynxModel.SSRHydrateConfig(
                    AnnieXLynxModel.ComparableByteArray(bytes),
                    hydrateData.a(),
                    TemplateData.fromString(hydrateData.c())
                  )
              )
            // Extras are carried over explicitly after copy, so loadModel receives the hydrate
            // model with the original model's extras.
            hydrateModel.copyExtrasFrom(model.extras)
            view.loadModel(hydrateModel)
          }
    } else if (hydrateResp.a()) {
      HybridLogger.a.a(
        "AnnieX",
        "Forest request has been cancelled",
        mapOf("url" to hydrateResp.A().url, "msg" to hydrateResp.C().toString())
      )
    } else {
      view.reportError(
        model.templateUrl,
        model.containerId,
        -3,
        "${logPrefix}ssr hydrate template request failed, cause by:${hydrateResp.C()}. " +
          "ssr_url:${model.ssrUrl}, hydrate_url:${hydrateData.a()}",
        lifeCycle
      )
    }
  }
}
