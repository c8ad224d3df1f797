/*
 * Holds one flag, read from JSON key feishu_sso_enabled, defaulting to false.
 */
package com.bytedance.dreamina.settings.account

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PippitInternalFeishuSsoConfig(
    @SerializedName("feishu_sso_enabled")
    var feishuSsoEnabled: Boolean = false
) : IConfig<PippitInternalFeishuSsoConfig>
