/*
 * Handles "sendCustomPerfMetric" calls. Construction registers the parameter and result model
 * classes. handle forwards to sendMetric, which checks for an AnnieX container first. If one is
 * found, it calls MonitorManager with that container's bid and containerId. Otherwise it takes the
 * Bullet context through the bridge's ContextProviderFactory, marks a successful DataUpdate stage
 * and an "update" load stage, and passes the context to ReliabilityReporter. Every path ends by
 * completing the callback with a new, empty result model.
 */
package com.bytedance.ies.bullet.monitor.reliability

import com.bytedance.android.anniex.lite.utils.c
import com.bytedance.android.anniex.monitor.MonitorManager
import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.core.LoadStage
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.monitor.reliability.ReliabilityReporter
import com.bytedance.salamander.anniex.SLEndToEndStage
import com.bytedance.salamander.anniex.SLEndToEndStatus
import com.bytedance.sdk.xbridge.cn.MethodModelBean
import com.bytedance.sdk.xbridge.cn.XBridgeDynamicModel
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

class SendCustomPerfMetricMethod : AbsSendCustomPerfMetricMethodIDL() {

  /**
   * Runs on every construction and registers both model classes against this class with
   * XBridgeDynamicModel.
   */
  init {
    XBridgeDynamicModel.a.a(javaClass, MethodModelBean(
       AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricParamModel::class.java,
        AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricResultModel::class.java
    ))
  }

  override fun handle(
    context: IBDXBridgeContext,
    model: AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricParamModel,
    block: CompletionBlock<AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricResultModel>
  ) {
    sendMetric(
      context,
      model,
      block
    )
  }

  fun sendMetric(
    bridgeContext: IBDXBridgeContext,
    params: AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricParamModel,
    callback:
    CompletionBlock<AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricResultModel>
  ) {
    // A null at any step of this chain leaves bulletContext null, and the Bullet branch below then
    // only sends the reply.
    val bulletContainer = bridgeContext.a(ContextProviderFactory::class.java)
      ?.c(IBulletContainer::class.java)
    val bulletContext = bulletContainer?.getBulletContext()

    val annieContainer = c(bridgeContext)
    // The AnnieX path takes priority, and when it applies the Bullet context is never touched.
    if (annieContainer != null) {
      MonitorManager.a.e(annieContainer.bid, annieContainer.containerId)
      callback.a(a(AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricResultModel::class))
    } else {
      // The SLMonitorCompat call happens only when both bulletContext and its b() are non-null.
      bulletContext?.b()?.run {
        SLMonitorCompat.a(this, SLEndToEndStage.DataUpdate, SLEndToEndStatus.Success)
      }
      bulletContext?.run {
        w().b("update")
        // The load stage is set to UPDATE before ReliabilityReporter receives this same context.
        e().a(LoadStage.UPDATE)
        e().b("data_update")
        ReliabilityReporter.a.a(this, "update")
        ReliabilityReporter.a.g(this)
      }
      // This reply is sent even when no Bullet context was found, so the caller always gets a
      // success result.
      callback.a(a(AbsSendCustomPerfMetricMethodIDL.SendCustomPerfMetricResultModel::class))
    }
  }
}
