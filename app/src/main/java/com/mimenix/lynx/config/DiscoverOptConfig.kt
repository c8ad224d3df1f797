package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/** The discover page's Lynx entries that the launch latch can preload: the poster page and the main page. */
data class DiscoverOptConfig(
    @SerializedName("lv_poster")
    val lvPoster: LynxSchemaEntry = LynxSchemaEntry(),
    @SerializedName("lv_main")
    val lvMain: LynxSchemaEntry = LynxSchemaEntry(),
)
