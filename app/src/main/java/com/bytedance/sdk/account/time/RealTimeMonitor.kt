package com.bytedance.sdk.account.time

import android.os.SystemClock
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitor
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

internal object RealTimeMonitor {
  private val lastReportTimes = ConcurrentHashMap<String, Long>()

  fun monitorDeviceProbablyChanged(instanceName: String) {
    val eventName = "passport_time_device_probably_changed"
    reportThrottled(eventName, 3600000L) {
      // 60分钟
      toJsonObject()
    }
  }

  fun monitorThirdPartyTimeInvalid(instanceName: String) {
    val eventName = "passport_time_third_party_time_invalid"
    reportThrottled(eventName, 600000L) {
      // 10分钟
      toJsonObject()
    }
  }

  fun monitorRequestTakesTooLong(requestDurationMillis: Long, source: String) {
    val eventName = "passport_time_request_takes_too_long"
    reportThrottled(eventName, 600000L) {
      // 10分钟
      toJsonObject(
        "request_duration" to requestDurationMillis,
        "source" to source,
      )
    }
  }

  fun monitorGetTimeAnomaly(
    instanceName: String,
    resultTime: Long,
    timeSource: Int,
    serverTimeMillis: Long,
    currentSystemTimeMillis: Long,
    flags: Int,
  ) {
    val eventName = "passport_time_anomaly"
    reportThrottled(eventName, 600000L) {
      // 10分钟
      toJsonObject(
        "instance_name" to instanceName,
        "result_time" to resultTime,
        "time_source" to timeSource,
        "time_diff" to abs(resultTime - currentSystemTimeMillis),
        "current_system_time" to currentSystemTimeMillis,
        "server_time" to serverTimeMillis, // 记录的最后一次服务器校准时间
        "has_third_party_time" to toInt(flags and 0b10 != 0),
        "is_system_rebooted" to toInt(flags and 0b100 != 0),
        "is_system_time_reliable" to toInt(flags and 0b1000 != 0),
        "is_process_still_running" to toInt(flags and 0b10000 != 0),
        "is_time_probably_changed" to toInt(flags and 0b100000 != 0),
        "is_device_probably_changed" to toInt(flags and 0b1000000 != 0),
        "is_loose_mode" to toInt(flags and 0b10000000 != 0),
      )
    }
  }

  private fun reportThrottled(
    eventName: String,
    cooldownDuration: Long,
    buildParams: () -> JSONObject,
  ) {
    val currentRealtime = SystemClock.elapsedRealtime()
    val lastReportRealtime = lastReportTimes[eventName] ?: 0L
    if (cooldownDuration > 0 &&
      currentRealtime > lastReportRealtime &&
      currentRealtime - lastReportRealtime < cooldownDuration
    ) {
      // in throttled
      return
    } else if (cooldownDuration > 0) {
      // record sent mark if needs throttled
      lastReportTimes[eventName] = currentRealtime
    }
    try {
      AccountMonitor.onEventLazy(eventName, buildParams)
    } catch (je: JSONException) {
      AccountLog.e("RealTimeMonitor", "Error assembling report params", je)
    }
  }

  @Suppress("ktlint:standard:function-signature")
  fun toJsonObject(
    vararg pairs: Pair<String, Any?>,
  ): JSONObject = try {
    val json = JSONObject()
    for ((key, value) in pairs) {
      json.put(key, value)
    }
    json
  } catch (e: JSONException) {
    JSONObject()
  }

  @Suppress("ktlint:standard:function-naming")
  fun toInt(boolean: Boolean): Int = if (boolean) 1 else 0
}
