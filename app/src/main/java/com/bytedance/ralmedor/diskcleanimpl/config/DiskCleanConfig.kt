package com.bytedance.ralmedor.diskcleanimpl.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 磁盘清理配置
 *
 * @property lruDefaultMaxSizeMb LRU模式默认最大缓存大小（MB）
 * @property lruDefaultMaxAgeDays LRU模式默认最大缓存天数
 * @property rebootCleanEnable 是否启用重启清理
 * @property analysisTopFileCount 分析的Top文件数量
 * @property targetConfigs 各清理目标的配置
 */
data class DiskCleanConfig(
    @SerializedName("lru_default_max_size_mb")
    private val lruDefaultMaxSizeMb: Long = 500L,

    @SerializedName("lru_default_max_age_days")
    private val lruDefaultMaxAgeDays: Int = 7,

    @SerializedName("reboot_clean_enable")
    private val rebootCleanEnable: Boolean = true,

    @SerializedName("analysis_top_file_count")
    private val analysisTopFileCount: Int = 20,

    @SerializedName("target_configs")
    private val targetConfigs: Map<String, Any> = emptyMap()
) : IConfig<DiskCleanConfig> {
    /**
     * 是否启用重启清理
     */
    val isRebootCleanEnable: Boolean get() = rebootCleanEnable
}
