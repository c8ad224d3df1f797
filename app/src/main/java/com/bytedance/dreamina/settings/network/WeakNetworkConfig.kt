/*
 * Weak-network settings keyed by Gson field names, with constructor defaults: disabled, frequency
 * 0, a 300000 ms (5 × 60 × 1000) timeout threshold and a 3000 ms merge interval.
 */
package com.bytedance.dreamina.settings.network

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class WeakNetworkConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("toast_text")
    val toastText: String = "网络错误，请检查网络设置",
    @SerializedName("frequency")
    val frequency: Int = 0,
    @SerializedName("timeout_threshold")
    val timeoutThreshold: Long = 5 * 60 * 1000L,
    @SerializedName("merge_interval")
    val mergeInterval: Long = 3000
) : IConfig<WeakNetworkConfig> {

    companion object {}

    override fun interceptor() = super.interceptor()

    /**
     * Returns an instance holding every default.
     */
    override fun create() = WeakNetworkConfig()
}
