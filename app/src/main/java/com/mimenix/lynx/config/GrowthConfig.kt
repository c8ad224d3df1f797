/*
 * Holds the daily-attendance Lynx entry; its default is the only schema across these configs that
 * sets enable_keyboard=1.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

data class GrowthConfig(
    @SerializedName("daily_attendance")
    private val dailyAttendance: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_growth_daily_attendance&bundle=pages%2Fdaily_attendance%2Ftemplate.js&theme=light&status_font_dark=1&loading_bgcolor=ffffff&hide_nav_bar=1&immersive_mode=1&enable_keyboard=1&dynamic=3")
) {
}
