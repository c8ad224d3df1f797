/*
 * Holds one model entry's client settings as Gson parses them. Each JSON key named in
 * @SerializedName fills the matching property, and a key missing from the JSON leaves that
 * property null, so callers must handle null for every field.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also needs the nested values, such as the ClientModelConfig
 * list and the switch policy, to be serializable.
 */
data class ClientModelEntryConfig (
    @SerializedName("entry_id")
    val entryID: String? = null,
    // 高级开关配置
    @SerializedName("default_smart_auto_model_enable")
    val defaultSmartAutoModelEnable: Boolean? = null,
    @SerializedName("smart_auto_model_setting")
    val smartAutoModelSetting: ClientModelConfig? = null,
    // 是否显示高级工具栏
    @SerializedName("show_advanced_toolbar")
    val showAdvancedToolbar: Boolean? = null,
    // 模型管理
    @SerializedName("models")
    val models: List<ClientModelConfig>? = null,
    @SerializedName("old_channel_redirect_model_key_map")
    val oldChannelRedirectModelKeyMap: Map<String, String>? = null,
    @SerializedName("hide_old_channels_for_free_user")
    val hideOldChannelsForFreeUser: Boolean? = null,
    @SerializedName("fold_old_channels_for_member_user")
    val foldOldChannelsForMemberUser: Boolean? = null,
    @SerializedName("old_channel_model_keys")
    val oldChannelModelKeys: List<String>? = null,
    @SerializedName("legacy_install_time_before")
    val legacyInstallTimeBefore: Long? = null,
    // 高级工作台局部重绘白名单
    @SerializedName("partial_edit_supported_models")
    val partialEditSupportedModels: List<String>? = null,
    // 高级工作台模型切换策略
    @SerializedName("model_switch_cluster_policy")
    val modelSwitchClusterPolicy: ClientModelSwitchClusterPolicy? = null
): Serializable {
    /**
     * Returns only the class name, so logs never print the settings; equals, hashCode and copy
     * still use every constructor property.
     */
    override fun toString(): String = javaClass.name
}
