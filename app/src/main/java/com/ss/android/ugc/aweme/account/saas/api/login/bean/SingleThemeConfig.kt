/*
 * Describes one theme's settings read from JSON through Gson, whose SerializedName keys map
 * snake_case fields onto these properties, grouping guide and intercept configs with their display
 * limits, a time window and screen resources.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it, so keys absent from the JSON keep these defaults, such as a guide frequency of 3 and an
 * intercept frequency of Int.MAX_VALUE.
 */
data class SingleThemeConfig(
    @SerializedName("theme_id")
    val themeId: String? = "",
    @SerializedName("guide_conf")
    val guideDataConfig: DataConfigBean? = null,
    @SerializedName("intercept_conf")
    val interceptDataConfig: DataConfigBean? = null,

    @SerializedName("guide_show_frequency")
    val guideShowFrequency: Int = 3,
    @SerializedName("intercept_theme_show_frequency")
    val interceptThemeShowFrequency: Int = Int.MAX_VALUE,

    @SerializedName("max_count_limit")
    val maxCountLimit: Int = 0,
    @SerializedName("start_time")
    val startTime: Long = 0,
    @SerializedName("end_time")
    val endTime: Long = 0,

    @SerializedName("half_screen_res")
    val halfScreenRes: HalfScreenResBean? = null,
    @SerializedName("full_screen_res")
    val fullScreenRes: FullScreenResBean? = null,

    @SerializedName("disable_if_no_check")
    val disableWithoutCheck: Boolean = false,

    @SerializedName("redirect_url_after_login")
    val redirectUrlAfterLogin: String? = null,
)
