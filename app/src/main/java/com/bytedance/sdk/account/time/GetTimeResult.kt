package com.bytedance.sdk.account.time

/**
 * 获取时间请求返回的结果
 *
 * @param timeMillis 时间戳（精确到毫秒）
 * @param serverTimeMillis 记录的最后一次服务器校准的时间，可能为 -1，注意仅为服务器时间，不包含三方时间
 * @param timeSource 时间戳来源：1 服务器时间加单调时钟，2 服务器时间加系统时钟，3 三方时间，4 系统时间
 * @param flags 获取时间时的状态标志位
 */
data class GetTimeResult(
    val timeMillis: Long,
    val serverTimeMillis: Long,
    val timeSource: Int,
    val flags: Int,
)
