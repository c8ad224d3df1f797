/*
 * Maps two JSON keys to schema strings for the single and collection material detail pages, each
 * with a built-in default.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

data class HeycanConfig(
    @SerializedName("material_detail_single")
    val singleDetail: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_heycan_new_material_detail_single&bundle=pages%2Fsingle%2Ftemplate.js&theme=dark&hide_loading=1&loading_bgcolor=181818&hide_status_bar=0&hide_nav_bar=1&immersive_mode=1&status_bar_color=181818&dynamic=3&enable_latch=1"),
    @SerializedName("material_detail_collection")
    val collectionDetail: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_heycan_new_material_detail_collection&bundle=pages%2Fcollection%2Ftemplate.js&theme=dark&hide_loading=1&loading_bgcolor=181818&hide_status_bar=0&hide_nav_bar=1&immersive_mode=1&status_bar_color=181818&dynamic=3&enable_latch=1"),
)
