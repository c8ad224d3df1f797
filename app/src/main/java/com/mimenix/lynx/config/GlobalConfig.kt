/*
 * Holds one Lynx entry under key index, defaulting to the global index bundle loaded with
 * with_asset=1.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

data class GlobalConfig(
    @SerializedName("index")
    private val index: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_global_index&bundle=pages%2Findex%2Ftemplate.js&with_asset=1")
) {
}
