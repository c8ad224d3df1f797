/*
 * Holds the single ad-feedback Lynx page entry under key ad; because its one parameter has a
 * default, Gson keeps that default when the key is absent.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

data class FeedbackConfig(
    @SerializedName("ad")
    private val adFeedbackPage: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_feedback_ad_feedback&bundle=pages%2Fad_feedback%2Ftemplate.js&status_bar_color=12121700&loading_bgcolor=121217&nav_bar_color=ffffff&theme=dark&hide_nav_bar=1&immersive_mode=1&dynamic=3"),
) {
}
