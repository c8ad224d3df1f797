/*
 * Returns monitoring data for the current page to the caller. findMonitor resolves the Bullet
 * context from the bridge and looks up its SLAnnieXMonitor. fetchMonitorData fails immediately
 * when no monitor is found. Otherwise it asks the monitor for its data map, narrows the "res_info"
 * entries with filterResInfo, and replies from inside the monitor's block.
 */
package com.bytedance.ies.bullet.monitor.reliability

import com.bytedance.forest.utils.OfflineUtil
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.salamander.anniex.SLAnnieXMonitor
import com.bytedance.salamander.anniex.SLAnnieXMonitorManager
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import unnamed.AbsXGetAnnieXMonitorDataMethodIDL

class XGetAnnieXMonitorDataMethod : AbsXGetAnnieXMonitorDataMethodIDL() {
  private fun findMonitor(bridgeContext: IBDXBridgeContext): SLAnnieXMonitor? {
    val bulletContainer = bridgeContext.a(ContextProviderFactory::class.java)
      ?.c(IBulletContainer::class.java)
    val bulletContext = bulletContainer?.getBulletContext()

    // The manager lookup is keyed by bulletContext.b(), and a missing context or key gives null.
    return bulletContext?.b()?.let {
      SLAnnieXMonitorManager.a.a().b(it)
    }
  }

  fun filterResInfo(
    map: Map<String, Any?>,
    model: AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataParamModel
  ): Map<String, Any?> {
    val resInfoExts = model.resInfoExtensions
    // With no requested extensions, or no map under "res_info", the input map is returned
    // unchanged.
    if (resInfoExts.isNullOrEmpty()) return map
    val resInfo = map["res_info"] as? Map<*, *> ?: return map
    // Entries with a null key or value are dropped. A key is kept when OfflineUtil.a.a(key, false)
    // is in the list. For example, with the list ["js"], if k1 maps to "js" and k2 does not,
    // res_info becomes {k1: v1}.
    return resInfo.entries.mapNotNull { (key, value) ->
      if (key == null || value == null) return@mapNotNull null
      if (OfflineUtil.a.a(key.toString(), false) in resInfoExts) key to value
      else null
    }.associate { it.first.toString() to it.second }
      .let { map.toMutableMap().apply {
        put("res_info", it)
      } }
  }

  override fun handle(
    context: IBDXBridgeContext,
    model: AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataParamModel,
    block: CompletionBlock<AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataResultModel>
  ) {
    fetchMonitorData(
      context,
      model,
      block
    )
  }

  fun fetchMonitorData(
    bridgeContext: IBDXBridgeContext,
    params: AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataParamModel,
    callback: CompletionBlock<AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataResultModel>
  ) {
    val monitor = findMonitor(bridgeContext)
    // Error code 0 signals a failure when no monitor exists.
    if (monitor == null) {
      callback.a(0, "Get data failed.")
      return
    }
    // The result is built and sent from inside the block passed to monitor.a, not after that call
    // returns.
    monitor.a {
      val resultModel =
        a(AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataResultModel::class)
      @Suppress("UNCHECKED_CAST")
      (resultModel as AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataResultModel).data = filterResInfo(it, params)
      callback.a(resultModel)
    }
  }

}
