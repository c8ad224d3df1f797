/*
 * Holds two Lynx schema entries, main and edit, that load the same channel and feed bundle. Each
 * falls back to its default when Gson finds no matching key.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * The edit default uses the main/lynx host instead of lynxview, and adds a close button, dark
 * status-bar font and modal entry.
 */
data class FormulaConfig(
    @SerializedName("main")
    private val main: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_heycan_formula&bundle=pages%2Ffeed%2Ftemplate.js&theme=light&hide_loading=1&loading_bgcolor=ffffff&hide_status_bar=0&hide_nav_bar=1&immersive_mode=1"),
    @SerializedName("edit")
    private val edit: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_heycan_formula&bundle=pages%2Ffeed%2Ftemplate.js&theme=light&hide_loading=1&loading_bgcolor=ffffff&hide_status_bar=0&hide_nav_bar=1&immersive_mode=1&show_close_btn=1&status_font_dark=1&enter_mode=modal")
) {
}
