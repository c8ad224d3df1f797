package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * ```
 * {
 *     "image_lynx_lv_user_survey": {}
 * }
 * ```
 */
data class PlatformConfig(
    @SerializedName("image_lynx_lv_user_survey")
    val userSurvey: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?bundle=pages%2Fuser_survey%2Ftemplate.js&channel=image_lynx_lv_user_survey&status_font_dark=1&hide_nav_bar=1&dynamic=3&immersive_mode=1")
)
