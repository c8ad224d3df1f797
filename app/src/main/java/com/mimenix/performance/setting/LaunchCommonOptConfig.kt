/*
 * Holds launch optimization switches that Gson fills through the SerializedName keys; all three
 * flags default to false and the delay defaults to 5000L. The property middleBridgeSoLoadDelayTime
 * maps to the JSON key "so_load_delay_time", not to its own name. create() satisfies the default
 * provider by returning a fresh default instance.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class LaunchCommonOptConfig(
    // 业务优化
    @SerializedName("biz_opt_enable")
    var bizOptEnable: Boolean = false,
    @SerializedName("common_opt_enable")
    var commonOptEnable: Boolean = false,
    @SerializedName("middle_bridge_opt_enable")
    var middleBridgeOptEnable: Boolean = false,
    // 延迟加载so的时间
    @SerializedName("so_load_delay_time")
    var middleBridgeSoLoadDelayTime: Long = 5000L
) : IDefaultValueProvider<Any> {
    override fun create(): Any {
        return createDefault()
    }

    fun createDefault(): LaunchCommonOptConfig {
        return LaunchCommonOptConfig()
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
