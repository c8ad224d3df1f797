/*
 * Holds the Lynx page entries for the creator section, which Gson maps from the home and income
 * keys.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * The home default has a percent-encoded title and a visible nav bar. The income default is built
 * from an empty string.
 */
data class CreatorConfig(
    @SerializedName("home")
    private val home: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?async_layout=1&hide_nav_bar=0&theme=light&title_color=000000ff&loading_bgcolor=f3f2f2ff&nav_bar_color=f3f2f2ff&channel=image_lynx_lv_creator&bundle=pages%2Fhome%2Ftemplate.js&title=%E5%88%9B%E4%BD%9C%E4%BA%BA%E4%B8%AD%E5%BF%83"),
    @SerializedName("income")
    private val income: LynxSchemaEntry = LynxSchemaEntry("")
)
