package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

/**
 * The template behind a marketing inspiration: its name and the raw special-setting JSON that
 * carries the template id, inputs, default settings and skills.
 */
data class MarketingTemplateInfo(
    @SerializedName("template_name")
    val templateName: String? = null,
    @SerializedName("special_setting")
    val specialSetting: String? = null,
)
