/*
 * Describes one "setting_popup" report event. Each constructor property is a payload field whose
 * JSON key is set by its Gson SerializedName annotation. The optional fields default to null,
 * which Gson leaves out by default. settingInfo instead defaults to an empty string, so it is sent
 * unless a caller passes null.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 设置弹窗上报器
 */
internal data class InputBoxSettingPopupReporter(
    @SerializedName("action") private val action: String,                // 行为点
    @SerializedName("current_page") private val currentPage: String,      // 当前页面
    @SerializedName("tab_name") private val tabName: String,             // Tab名
    @SerializedName("edit_type") val editType: String,           // 编辑类型
    @SerializedName("category") private val category: String,            // 设置弹窗大类
    @SerializedName("setting_info") private val settingInfo: String? = "",      // 设置明细
    @SerializedName("generate_mode") private val generationMode: String? = null,   // 生成模式
    @SerializedName("catalog_scene") private val catalogScene: String? = null,    // 模型目录场景
    @SerializedName("model_preference_group") private val modelPreferenceGroup: String? = null,  // 模型偏好分组
    @SerializedName("selection_mode") private val selectionMode: String? = null,      // 选择模式
    @SerializedName("model_config_key") private val modelConfigKey: String? = null,     // 模型配置Key
) : Reportable(event = "setting_popup") {

    companion object {

    }

    /**
     * Supplies exactly one verifier, a BooleanVerifier built from this report's event name,
     * "setting_popup".
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(
            BooleanVerifier(event)
        )
    }
}
