/*
 * Login theme settings parsed by Gson through the serialized JSON keys: which themes are enabled,
 * plus a count limit and reset periods.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

data class LoginThemeData constructor(
    @SerializedName("enable_theme_list")
    val enableThemeList: List<SingleThemeConfig>? = null,
    @SerializedName("guide_max_count_limit")
    val guideMaxCountLimit: Int = 6,
    @SerializedName("guide_limit_reset_period")
    val guideLimitResetPeriod: Int = Int.MAX_VALUE,
    @SerializedName("theme_reset_period")
    val themeResetPeriod: Int = Int.MAX_VALUE

)
