/*
 * Holds schema entries for the home main view and the feed banner, read from the home_main and
 * feed_banner keys with built-in defaults.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

data class HomePageConfig(
    @SerializedName("home_main")
    val homeTop: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_profile&bundle=pages%2Fhome_main%2Ftemplate.js"),
    @SerializedName("feed_banner")
    val homeFeedTop: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_profile&bundle=pages%2Ffeed_banner%2Ftemplate.js"),
)
