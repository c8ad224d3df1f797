/*
 * Holds nine configurable texts, grouped by key prefix into preview_save_success,
 * inspiration_publish_success and publish_success, each with a title, subtitle and button entry,
 * plus a timeout in milliseconds. Every field is nullable and starts from a built-in default, and
 * the extension getters beside the settings interface replace null or blank values.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so a JSON object missing a key keeps that field's default while an explicit JSON null sets it to
 * null; the timeout default 3 * 60 * 1000L is 180000 ms.
 */
data class PippitShareAwemeConfig(
    @SerializedName("preview_save_success_title")
    var previewSaveSuccessTitle: String? = "保存成功！",
    @SerializedName("preview_save_success_subtitle")
    var previewSaveSuccessSubtitle: String? = "分享至抖音让更多人看到吧～",
    @SerializedName("preview_save_success_button")
    var previewSaveSuccessButton: String? = "分享至抖音",
    @SerializedName("inspiration_publish_success_title")
    var inspirationPublishSuccessTitle: String? = "保存并发布成功！",
    @SerializedName("inspiration_publish_success_subtitle")
    var inspirationPublishSuccessSubtitle: String? = "分享至抖音让更多人看到吧～",
    @SerializedName("inspiration_publish_success_button")
    var inspirationPublishSuccessButton: String? = "分享至抖音",
    @SerializedName("publish_success_title")
    var publishSuccessTitle: String? = "发布成功！",
    @SerializedName("publish_success_subtitle")
    var publishSuccessSubtitle: String? = "分享至抖音让更多人看到吧～",
    @SerializedName("publish_success_button")
    var publishSuccessButton: String? = "分享至抖音",
    @SerializedName("preview_save_publish_timeout_ms")
    var previewSavePublishTimeoutMs: Long? = 3 * 60 * 1000L
) : IConfig<PippitShareAwemeConfig> {
    companion object
}
