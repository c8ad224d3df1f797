/*
 * Groups the global remote config sections, each mapped by Gson from the JSON key beside it.
 */
package com.bytedance.ies.argus.bean

import com.bytedance.ies.argus.repository.BaseRemoteConfig
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a section absent from the JSON stays null and
 * callers must check each one, including the JSB name list, before use.
 */
data class ArgusGlobalCommonConfig(
    @SerializedName("report")
    val reportConfig: ReportConfig? = null,
    @SerializedName("global_def")
    val globalDef: GlobalDefinition? = null,
    @SerializedName("inner_init_settings")
    val innerInitSettings: ArgusInitSetting? = null,
    @SerializedName("force_https_config")
    val forceHttpsSetting: ForceHttpsSetting? = null,
    @SerializedName("web_load")
    val webLoadSettings: ArgusWebLoadSetting? = null,
    @SerializedName("inject_security_context_jsb_list")
    val injectSecurityContextJsbList: List<String>? = null
) : BaseRemoteConfig()
