/*
 * Carries one recorded privacy API call as a Gson-serialized record whose JSON names follow the
 * snake_case @SerializedName values. Most properties are var with defaults, so a record can be
 * built from the call's identity and then filled with permission, strategy, stack, page, UI-action
 * and thread details. Four JSON names differ from the Kotlin names: is_reflection maps to
 * isReflection, legacy_background_time to background_time_v2, and legacy_is_background to
 * is_background. The throwable property is @Transient, so Gson leaves it out of the JSON.
 */
package com.bytedance.timon_monitor_impl.call.stastics

import com.bytedance.timon_monitor_api.pipeline.JSBInfoData
import com.bytedance.timon_monitor_api.pipeline.UIActionData
import com.bytedance.timonbase.scene.PageDataManager
import com.google.gson.annotations.SerializedName

/**
 * Only class_name, method_name and api_id lack defaults, so every construction must supply them.
 * All three are val and fixed for the record's life, while every other property is var. Maps and
 * strings default to empty values rather than null. The nullable properties stay null until set,
 * except scene_id, which starts at -1 but may still be assigned null.
 */
data class PrivacyApiData(
    @SerializedName("class_name") val class_name: String,
    @SerializedName("method_name") val method_name: String,
    @SerializedName("permission_status") var permission_status: Int = 0,
    @SerializedName("permission_type") var permission_type: String = "",
    @SerializedName("privacy_api_params") var privacy_api_params: Map<String, Any> = emptyMap(),
    @SerializedName("api_id") val api_id: Int,
    @SerializedName("is_valid") var is_valid: Boolean = true,
    @SerializedName("is_downgrade") var is_downgrade: Boolean = false,
    @SerializedName("strategy_md5") var strategy_md5: String = "",
    @SerializedName("strategies") var strategies: List<EngineData>? = null,
    @SerializedName("bpea_info") var bpea_info: Map<String, String> = LinkedHashMap(),
    @SerializedName("jsb_info") var jsb_info: JSBInfoData? = null,
    @SerializedName("custom_info") var custom_info: Map<String, String>? = null,
    @SerializedName("page_info") var page_info: List<PageDataManager.PageRecord>? = null,
    @SerializedName("event_thread") var event_thread: String? = null,
    @SerializedName("event_process") var event_process: String? = null,
    @SerializedName("stack") var stack: String = "",
    @SerializedName("full_stack") var full_stack: String = "",
    @SerializedName("is_reflection") var isReflection: Boolean = false,
    @SerializedName("ui_actions") var ui_actions: List<UIActionData>? = null,
    @SerializedName("related_ui_action") var related_ui_action: UIActionData? = null,
    @SerializedName("scene_id") var scene_id: Int? = -1,
    @SerializedName("extra_params") var extra_params: Map<String, Any> = LinkedHashMap(),
    @SerializedName("async_config_enable") var async_config_enable: Boolean = false,
    @SerializedName("async_stack_enable") var async_stack_enable: Boolean = false,
    @SerializedName("async_stack_strategy_v2") var async_stack_strategy_v2: Boolean = false,
    @SerializedName("hash_token") var hash_token: Int? = null,
    @SerializedName("hash_token_type") var hash_token_type: Int? = null,
    @SerializedName("legacy_background_time") var background_time_v2: Long? = null,
    @SerializedName("legacy_is_background") var is_background: Boolean? = null,
    @Transient var throwable: Throwable? = null
)
