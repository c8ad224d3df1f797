package com.bytedance.sdk.account.time

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.bytedance.sdk.account.log.AccountLog
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

class RealTimeManager(val instanceName: String) {

  companion object {
    @Volatile
    @Suppress("ktlint:standard:backing-property-naming")
    private var lastReportFlags: Int = 0

    var thirdPartyTimeProvider: ITimeProvider? = null
    private val instances = ConcurrentHashMap<String, RealTimeManager>()

    @JvmStatic
    val defaultInstance: RealTimeManager
      get() = getInstance("_Default")

    fun getInstance(name: String): RealTimeManager {
      val instance = instances[name]
      if (instance != null) {
        return instance
      }
      synchronized(instances) {
        val newInstance = instances[name]
        if (newInstance == null) {
          val mgr = RealTimeManager(name)
          instances[name] = mgr
          return mgr
        }
        return newInstance
      }
    }
  }

  @Volatile
  private var calibrationRecord: CalibrationRecord? = null

  @Volatile
  private var isMarkedAsCalibrated = false
  fun hasCalibrationRecord(): Boolean = calibrationRecord != null

  @Volatile
  private var isPersistentCacheLoaded = false
  private val preferencesFileName: String
    get() = if (instanceName == "_Default") "tt_token_time" else "tt_token_time_instance_$instanceName"

  @Volatile
  private var sharedPreferences: SharedPreferences? = null

  @Volatile
  private var cachedSystemBootTimes = -1

  private fun ensureCacheLoaded(context: Context) {
    if (isPersistentCacheLoaded) {
      return
    }
    synchronized(this) {
      if (!isPersistentCacheLoaded) {
        loadCalibrationRecord(context)
        isPersistentCacheLoaded = true
      }
    }
  }

  private fun getSharedPreferences(context: Context): SharedPreferences? {
    if (sharedPreferences == null) {
      synchronized(this) {
        if (sharedPreferences == null) {
          sharedPreferences = KevaSpAopHook.getSharedPreferences(context, preferencesFileName, Context.MODE_PRIVATE)
        }
      }
    }
    return sharedPreferences
  }

  private fun loadCalibrationRecord(context: Context) {
    getSharedPreferences(context)?.let { sp ->
      val serverTimeMillis = sp.getLong("serverTimeMillis", 0L)
      val systemTimeMillis = sp.getLong("systemTimeMillis", 0L)
      val elapsedRealTimeMillis = sp.getLong("elapsedRealTimeMillis", 0L)
      val systemBootTimes = sp.getInt("systemBootTimes", -1)
      if (serverTimeMillis > 0 && systemTimeMillis > 0 && elapsedRealTimeMillis > 0) {
        calibrationRecord = CalibrationRecord(
          serverTimeMillis = serverTimeMillis,
          systemTimeMillis = systemTimeMillis,
          elapsedRealTimeMillis = elapsedRealTimeMillis,
          systemBootTimes = systemBootTimes,
        )
      }
    }
  }

  private fun saveCalibrationRecord(context: Context) {
    getSharedPreferences(context)?.let { sp ->
      val (serverTimeMillis, systemTimeMillis, elapsedRealTimeMillis, systemBootTimes) =
        calibrationRecord ?: run {
          sp.edit().clear().apply()
          return
        }
      sp.edit()
        .putLong("serverTimeMillis", serverTimeMillis)
        .putLong("systemTimeMillis", systemTimeMillis)
        .putLong("elapsedRealTimeMillis", elapsedRealTimeMillis)
        .putInt("systemBootTimes", systemBootTimes)
        .apply()
    }
  }

  /**
   * 获取当前时间
   * @param context Context
   */
  fun getCurrentTime(context: Context, reportEnabled: Boolean, loose: Boolean): GetTimeResult {
    ensureCacheLoaded(context)
    val currentSystemTimeMillis: Long
    val currentElapsedRealtimeMillis: Long
    val record: CalibrationRecord?
    val thirdPartyTimeMillis: Long
    val isActiveCalibrate: Boolean
    synchronized(this) {
      currentSystemTimeMillis = System.currentTimeMillis()
      currentElapsedRealtimeMillis = SystemClock.elapsedRealtime()
      record = calibrationRecord
      thirdPartyTimeMillis = thirdPartyTimeProvider?.getThirdPartyTimeMillis() ?: -1L
      isActiveCalibrate = isMarkedAsCalibrated
    }
    val isSystemTimeReliable = SystemInfoManager.isSystemTimeSyncWithNetwork(context, currentSystemTimeMillis)
    val serverTimeMillis = record?.serverTimeMillis ?: -1L
    val (isSystemRebooted, currentSystemBootTimes) =
      if (isActiveCalibrate) {
        false to -1
      } else {
        val currentSystemBootTimes = SystemInfoManager.getSystemBootTimes(context)
        (
          record == null || currentSystemBootTimes == -1 ||
            record.systemBootTimes != currentSystemBootTimes ||
            currentElapsedRealtimeMillis < record.elapsedRealTimeMillis
          ) to currentSystemBootTimes
      }
    var deviceProbablyChanged = false
    var isTimeProbablyChanged = false
    if (!isSystemRebooted && record != null) {
      // 判断系统时间是否跳变
      val elapsedRealTimeMillis = record.elapsedRealTimeMillis
      val systemTimeMillis = record.systemTimeMillis
      val nowFromServer = currentSystemTimeMillis - currentElapsedRealtimeMillis
      val recordFromServer = systemTimeMillis - elapsedRealTimeMillis
      isTimeProbablyChanged = abs(nowFromServer - recordFromServer) > 60000L
    }
    if (isSystemRebooted && record != null && record.systemBootTimes > currentSystemBootTimes && currentSystemBootTimes > 0) {
      // 启动次数正常只增不减，变小说明校准记录可能来自其他设备
      deviceProbablyChanged = true
      if (reportEnabled) {
        RealTimeMonitor.monitorDeviceProbablyChanged(instanceName)
      }
    }
    val hasThirdPartyTime = thirdPartyTimeMillis > 1000000000000L
    if (thirdPartyTimeMillis > 0L && !hasThirdPartyTime) {
      // 毫秒级时间戳应大于 10^12，否则传入的可能不是毫秒
      AccountLog.e("RealTimeManager", "Invalid third paty time, please check if this is in milliseconds: $thirdPartyTimeMillis")
      if (reportEnabled) {
        RealTimeMonitor.monitorThirdPartyTimeInvalid(instanceName)
      }
    }
    val flag = buildFlags(
      hasRecord = record != null,
      isSystemTimeReliable = isSystemTimeReliable,
      hasThirdPartyTime = hasThirdPartyTime,
      isSystemRebooted = isSystemRebooted,
      isActiveCalibrate = isActiveCalibrate,
      isTimeProbablyChanged = isTimeProbablyChanged,
      isDeviceProbablyChanged = deviceProbablyChanged,
      loose = loose,
    )

    fun createResult(time: Long, timeSource: Int): GetTimeResult {
      val result = GetTimeResult(
        timeMillis = time,
        serverTimeMillis = serverTimeMillis,
        timeSource = timeSource,
        flags = flag,
      )
      if (flag != lastReportFlags) {
        lastReportFlags = flag
        AccountLog.d("RealTimeManager", "getCurrentTime finish, result: $time, timeSource: $timeSource，" +
          " flag: ${flag.toString(2).padStart(8, '0')}")
      }
      val logicTimeDelta = abs(time - currentSystemTimeMillis)
      if (logicTimeDelta > 3600000L) {
        AccountLog.w(
          "RealTimeManager",
          "Get time failed. System time: $currentSystemTimeMillis, Calibrated time: $time, diff: $logicTimeDelta",
        )
        if (reportEnabled) {
          RealTimeMonitor.monitorGetTimeAnomaly(
            instanceName = instanceName,
            resultTime = time,
            timeSource = timeSource,
            serverTimeMillis = serverTimeMillis,
            currentSystemTimeMillis = currentSystemTimeMillis,
            flags = flag,
          )
        }
      }
      return result
    }

    if (record == null) {
      return if (isSystemTimeReliable) {
        createResult(currentSystemTimeMillis, 4)
      } else if (hasThirdPartyTime) {
        createResult(thirdPartyTimeMillis, 3)
      } else {
        createResult(currentSystemTimeMillis, 4)
      }
    }
    if (loose && isSystemTimeReliable) {
      return createResult(currentSystemTimeMillis, 4)
    }
    if (!isSystemRebooted) {
      // 优先使用单调时间
      val serverElapsedTimeMillis = currentElapsedRealtimeMillis - record.elapsedRealTimeMillis
      return createResult(record.serverTimeMillis + serverElapsedTimeMillis, 1)
    }
    if (isSystemTimeReliable) {
      return createResult(currentSystemTimeMillis, 4)
    }
    // 第二优先级使用第三方时间
    if (hasThirdPartyTime) {
      return createResult(thirdPartyTimeMillis, 3)
    }
    val serverSystemTimeMillis = currentSystemTimeMillis - record.systemTimeMillis
    return createResult(record.serverTimeMillis + serverSystemTimeMillis, 2)
  }

  fun calibrateTime(
    context: Context,
    serverTimeMillis: Long,
    currentSystemTimeMillis: Long,
    currentElapsedRealtimeMillis: Long,
    isDoubleCheck: Boolean,
  ) {
    val currentSystemBootTimes = SystemInfoManager.getSystemBootTimes(context)
    val isSystemTimeReliable = SystemInfoManager.isSystemTimeSyncWithNetwork(context, currentSystemTimeMillis)
    synchronized(this) {
      isMarkedAsCalibrated = true
      calibrationRecord = CalibrationRecord(
        serverTimeMillis = serverTimeMillis,
        systemTimeMillis = currentSystemTimeMillis,
        elapsedRealTimeMillis = currentElapsedRealtimeMillis,
        systemBootTimes = currentSystemBootTimes,
      )
    }
    AccountLog.i("RealTimeManager", "[Time Calibration] System time is quicker by ${currentSystemTimeMillis - serverTimeMillis}")
    saveCalibrationRecord(context)
    AccountLog.i(
      "RealTimeManager",
      "calibrateTime\n" +
        "serverTimeMillis=$serverTimeMillis\n" +
        "currentSystemTimeMillis=$currentSystemTimeMillis\n" +
        "elapsedRealTimeMillis=$currentElapsedRealtimeMillis\n" +
        "systemBootTimes=$currentSystemBootTimes\n" +
        "isSystemTimeSyncWithNetwork=$isSystemTimeReliable\n",
    )
  }

  private fun buildFlags(
    hasRecord: Boolean,
    isSystemTimeReliable: Boolean,
    hasThirdPartyTime: Boolean,
    isSystemRebooted: Boolean,
    isActiveCalibrate: Boolean,
    isTimeProbablyChanged: Boolean,
    isDeviceProbablyChanged: Boolean,
    loose: Boolean,
  ): Int {
    var flags = 0
    if (hasRecord) flags = flags or 0x1
    if (hasThirdPartyTime) flags = flags or 0x2
    if (isSystemRebooted) flags = flags or 0x4
    if (isSystemTimeReliable) flags = flags or 0x8
    if (isActiveCalibrate) flags = flags or 0x10
    if (isTimeProbablyChanged) flags = flags or 0x20
    if (isDeviceProbablyChanged) flags = flags or 0x40
    if (loose) flags = flags or 0x80
    return flags
  }
}
