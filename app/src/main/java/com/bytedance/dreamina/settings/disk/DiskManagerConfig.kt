package com.bytedance.dreamina.settings.disk

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 磁盘管理配置
 * @param enable 是否开启磁盘管理
 * @param cpuLoadThreshold cpu 使用率阈值
 * @param cpuCheckIntervalMs cpu 使用率采样间隔，单位 ms
 * @param cleanUpIntervalMs 磁盘清理任务触发时间间隔
 * @param expirationThresholdMs 过期时长阈值，单位 ms
 */
data class DiskManagerConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("cpu_load_Threshold")
    val cpuLoadThreshold: Long = 70,
    @SerializedName("cpu_check_interval_ms")
    val cpuCheckIntervalMs: Long = 50,
    @SerializedName("clean_up_interval_ms")
    val cleanUpIntervalMs: Long = 1000L * 60 * 15,
    @SerializedName("expiration_threshold_ms")
    val expirationThresholdMs: Long = 1000L * 60 * 15,

    ): IConfig<DiskManagerConfig>
