/*
 * Gson model for the onboarding guide: texts, selection-count limits and options, each null when
 * its key is absent.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

/**
 * options is List<Any>, so Gson fills it with generic maps, strings or doubles instead of a
 * dedicated type.
 */
data class PippitPreferenceOnboardingGuideConfig(

    @SerializedName("title")
    private var title: String? = null,

    @SerializedName("subtitle")
    private var subtitle: String? = null,

    @SerializedName("tip")
    private var tip: String? = null,

    @SerializedName("min_select_count")
    private var minSelectCount: Int? = null,

    @SerializedName("max_select_count")
    private var maxSelectCount: Int? = null,

    @SerializedName("submit_text")
    private var submitText: String? = null,

    @SerializedName("skip_text")
    private var skipText: String? = null,

    @SerializedName("options")
    private var options: List<Any>? = null
)
