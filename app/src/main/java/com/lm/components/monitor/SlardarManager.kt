/*
 * Keeps process-wide monitoring state in a singleton and forwards log, metric, trace and
 * environment calls to a MonitorImpl and a SlardarServiceImpl. init stores the config and report
 * callback; only for a nonzero aid does it configure Apm and set initialized. start requires that
 * flag, stores the alog, builds the start config from the stored init config and registers a log
 * consumer with CloudMessageManager. Environment arguments set before start wait in envArgs and
 * are applied once, with async true, when the start listener's a() runs, and then cleared.
 */
package com.lm.components.monitor

import android.content.Context
import com.bytedance.apm.Apm
import com.bytedance.apm.config.ApmInitConfig
import com.bytedance.apm.config.ApmStartConfig
import com.bytedance.memory.MemoryWidget
import com.bytedance.memory.model.MemoryWidgetConfig
import com.lm.components.core.BuildConfig
import com.lm.components.monitor.service.MonitorImpl
import com.lm.components.monitor.service.SlardarServiceImpl
import com.monitor.cloudmessage.CloudMessageManager
import com.monitor.cloudmessage.CloudMessageWidget
import com.monitor.cloudmessage.callback.IAlogConsumer
import com.monitor.cloudmessage.entity.ConsumerResult
import org.json.JSONObject

object SlardarManager {

  @JvmField
  var cachedLogs: List<String> = mutableListOf()

  @JvmField
  var alog: IALog? = null

  private var slardarReport: ISlardarReport? = null
  private var initialized = false
  private var envArgs: Map<String, String>? = mutableMapOf()
  private var initConfig: SlardarInitConfig = SlardarInitConfig()
  private val monitor = MonitorImpl()
  private val slardarService = SlardarServiceImpl()

  private fun setALogConsumerSafely() {
    CloudMessageManager.a(object : IAlogConsumer {

      override fun a(): ConsumerResult {
        // Success depends only on what an earlier query left in cachedLogs. The no-logs message is
        // sent only when that list is empty.
        val hasLogs = cachedLogs.isNotEmpty()
        return ConsumerResult.a(hasLogs,
            if (hasLogs) "" else "命令已经收到，但是客户端没有命令设置时间段的日志",
            null)
      }

      override fun a(start: Long, end: Long, json: JSONObject?): List<String> {
        // When start is not before end, the flush, wait and query are skipped, and the method
        // falls through to the five-hour fallback or the cached list.
        if (start < end) {
          alog?.flush()
          //这里等待1s,让alog的缓存写入文件中。
          try {
            // An interruption is caught and ignored, so the query then runs without the full wait.
            Thread.sleep(1000)
          } catch (e: InterruptedException) {
          }
          val alogResult = alog?.queryLogs(start, end, json ?: JSONObject())
          if (alogResult != null) {
            cachedLogs = alogResult
          }
        }
        //如果缓存的拉取日志是空的，默认取最近5个小时的日志
        if (cachedLogs.isEmpty()) {
          // Times are in seconds. For example, at 1,000,000 s the range is 982,000 to 1,000,000,
          // since 5 × 3600 = 18,000.
          val alogResult =
              alog?.queryLogs(System.currentTimeMillis() / 1000 - 5 * 3600,
                  System.currentTimeMillis() / 1000, json ?: JSONObject())
          if (alogResult != null) {
            cachedLogs = alogResult
          }
        }
        return cachedLogs
      }
    })
  }

  fun setEnvArguments(args: Map<String, String>?) {
    envArgs = args
  }

  
  /**
   * Returns null once start's listener has applied and cleared the arguments.
   */
  fun getEnvArguments(): Map<String, String>? = envArgs

  
  fun init(context: Context, slardarInitConfig: SlardarInitConfig, slardarReport: ISlardarReport) {
    initConfig = slardarInitConfig
    this.slardarReport = slardarReport

    // With an aid of 0, the config and callback are still stored, but initialized stays false, so
    // a later start throws.
    if (slardarInitConfig.aid == 0) {
      return
    }

    val config = ApmInitConfig.B()
        .b(1)
        .b(1 shl 4)
        .b(1 shl 8)
        .a(1 * 1000)
        .b(30 * 1000L)
        .a(true)
        .a(1000L)
        .b(slardarInitConfig.enableFullFps)
        .d(slardarInitConfig.enableDebug)
        .c(slardarInitConfig.enableChangeFpsLifeCycle)
        .a()
    Apm.a().a(context, config)

    initialized = true
  }

  private fun createStartBuilder(
      did: String,
      params: IDynamicParams,
      extendParams: Map<String, String>?
  ): ApmStartConfig.Builder {
    val startBuilder = ApmStartConfig.a()
    // Every initConfig value comes from the last init call, which start guarantees has succeeded.
    startBuilder
        .a(initConfig.aid)
        .a(did)
        .b(initConfig.appVersion)
        .d(initConfig.channel)
        .c(initConfig.updateVersionCode)
        .b(initConfig.versionName)
        .a(true)
        .b(false)
        .c(false)
        .d(true)
        .e(true)
        .a(2500L)
        .g(true)
        .h(false)
        .a(object : com.bytedance.apm.core.IDynamicParams {

          // Null custom params or a null session id become an empty map or an empty string, so the
          // Apm interface always receives non-null values.
          override fun a(): MutableMap<String, String> = params.getCustomParams()?.toMutableMap() ?: mutableMapOf()

          override fun b(): String = params.getSessionId() ?: ""

          override fun c(): Long = params.getTimestamp()
        })
        .a(CloudMessageWidget())
        .a(
            MemoryWidget(
                MemoryWidgetConfig.newBuilder()
                    .deepShrink(true)
                    .build()
            ) { }
        )
        .f(BuildConfig.IS_OVERSEA)
    // Extra key-value pairs are added after all fixed settings. A null map adds none.
    extendParams?.forEach { (key, value) -> startBuilder.a(key, value) }
    return startBuilder
  }

  
  fun start(
      deviceId: String, dynamicParams: IDynamicParams, extendParams: Map<String, String>?,
      listener: IApmStartListener?,
      alog: IALog
  ) {
    // Only an init with a nonzero aid lets start proceed.
    if (!initialized) throw RuntimeException("You must init before invoke start()")
    this.alog = alog
    val startBuilder = createStartBuilder(deviceId, dynamicParams, extendParams)
    startBuilder.a(object : com.bytedance.apm.listener.IApmStartListener {
      override fun b() {
        listener?.onApmStop()
      }

      override fun a() {
        // 启动后应用并清空缓存的环境参数
        getEnvArguments()?.let {
          applyEnvironment(it, true)
          setEnvArguments(null)
        }
        listener?.onApmStart()
      }
    })
    // An empty reportUrl leaves these three builder settings unset here.
    if (initConfig.reportUrl.isNotEmpty()) {
      startBuilder.c(initConfig.reportUrl)
      startBuilder.a(initConfig.reportUrl)
      startBuilder.b(initConfig.reportUrl)
    }
    if (initConfig.logListener != null) {
      startBuilder.a(initConfig.logListener)
    }
    Apm.a().a(startBuilder.a())
    // Registered after alog is stored, so the consumer's queries go to the alog passed to this
    // call.
    setALogConsumerSafely()
  }

  
  fun sendTrace(
      startTime: Long, endTime: Long, sendUrl: String, sendIp: String, traceCode: String, reqCode: Int,
      errorCode: Int,
      extJson: JSONObject
  ) {
    monitor.reportNetworkSample(startTime, endTime, sendUrl, sendIp, traceCode, reqCode, errorCode, extJson)
  }

  
  fun sendTraceLegacy(
      startTime: Long, endTime: Long, sendUrl: String, sendIp: String, traceCode: String, reqCode: Int,
      errorCode: Int,
      extJson: JSONObject
  ) {
    // Unlike sendTrace, this forwards the same arguments to reportNetworkTrace rather than
    // reportNetworkSample.
    monitor.reportNetworkTrace(startTime, endTime, sendUrl, sendIp, traceCode, reqCode, errorCode, extJson)
  }

  fun isInitialized(): Boolean = initialized

  
  fun reportLog(type: String, logJson: JSONObject) {
    monitor.sendLog(type, logJson)
  }

  
  fun reportMetrics(
      service: String?,
      metrics: JSONObject?,
      dimensions: JSONObject?,
      extra: JSONObject?
  ) {
    monitor.sendLogWithParams(service, metrics, dimensions, extra)
  }

  /**
   * Applies the provided environment arguments through the underlying service implementation.
   */
  fun applyEnvironment(envArguments: Map<String, String>, async: Boolean) {
    slardarService.applyEnvArguments(envArguments, async)
  }

  /**
   * Toggles the underlying report channel.
   */
  fun setServiceEnabled(enabled: Boolean) {
    slardarService.setReportEnabled(enabled)
  }

  /**
   * Checks whether the specified type is enabled.
   */
  fun isReportTypeEnabled(type: String): Boolean {
    return slardarService.isTypeEnabled(type)
  }

  
  /**
   * Goes straight to the service and does not change the did already given to the start builder.
   */
  fun setDeviceId(deviceId: String) {
    slardarService.setDeviceId(deviceId)
  }
}
