/*
 * Describes where web content checking applies, which block and warning pages to use and how much
 * content to capture, as JSON-mapped constructor properties that default to null. Because every
 * parameter has a default, Kotlin also gives the class a no-arg constructor that Gson can call.
 * equals, hashCode and toString are written by hand over the same five properties, so two configs
 * parsed from identical JSON compare equal and hash alike.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class WebContentVerifyStrategyConfig(
    // 生效的场景
    @SerializedName("enable_scene")
    val enableSceneList: List<String>? = null,

    // 告警页地址
    @SerializedName("block_page_url")
    val blockPageUrl: String? = null,

    // 提示页地址
    @SerializedName("warn_page_url")
    val warningPageUrl: String? = null,

    // 上报地址
    @SerializedName("report_url")
    private val reportUrl: String? = null,

    // 内容截取最大长度
    @SerializedName("max_content_size")
    val maxContentSize: Int? = null,
) : BaseStrategyConfig() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebContentVerifyStrategyConfig) return false
        if (enableSceneList != other.enableSceneList) return false
        if (blockPageUrl != other.blockPageUrl) return false
        if (warningPageUrl != other.warningPageUrl) return false
        if (reportUrl != other.reportUrl) return false
        if (maxContentSize != other.maxContentSize) return false
        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0 in the 31-based mix, so a config with all properties null hashes to 0.
        var result = enableSceneList?.hashCode() ?: 0
        result = 31 * result + (blockPageUrl?.hashCode() ?: 0)
        result = 31 * result + (warningPageUrl?.hashCode() ?: 0)
        result = 31 * result + (reportUrl?.hashCode() ?: 0)
        result = 31 * result + (maxContentSize?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebContentVerifyStrategyConfig(enableSceneList=$enableSceneList, blockPageUrl=$blockPageUrl, warningPageUrl=$warningPageUrl, reportUrl=$reportUrl, maxContentSize=$maxContentSize)"
    }
}
