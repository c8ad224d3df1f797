package com.bytedance.sdk.account.time

/**
 * 校准记录，存储服务器时间和系统时间的映射关系
 *
 * @property serverTimeMillis 服务器返回的时间戳（精确到毫秒）
 * @property systemTimeMillis 服务器请求响应后本地的时间戳（精确到毫秒）
 * @property elapsedRealTimeMillis 服务器请求响应后本地的启动耗时（精确到毫秒）
 * @property systemBootTimes 获取时的启动次数，可能为 -1
 */
data class CalibrationRecord(
    val serverTimeMillis: Long = 0L,
    val systemTimeMillis: Long = 0L,
    val elapsedRealTimeMillis: Long = 0L,
    val systemBootTimes: Int = -1,
)
