/*
 * Holds two flags bound to show_operate and show_category. The no-argument form, used as the
 * settings fallback, sets both to false.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class StoryContentLabelConfig (
    @SerializedName("show_operate")
    private var showOperate: Boolean = false,
    @SerializedName("show_category")
    private var showCategory: Boolean = false
): IConfig<StoryContentLabelConfig>
