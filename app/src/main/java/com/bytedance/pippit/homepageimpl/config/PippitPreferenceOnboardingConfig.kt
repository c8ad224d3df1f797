/*
 * Gson model for preference onboarding; since every parameter has a default, Kotlin adds a no-arg
 * constructor, so absent keys keep these defaults.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.annotations.SerializedName

data class PippitPreferenceOnboardingConfig(

    @SerializedName("enable")
    private var enable: Boolean = false,

    @SerializedName("allowed_sources")
    private var allowedSources: List<String> = listOf("native_homepage_registration_success"),

    @SerializedName("use_default_guide_fallback")
    private var useDefaultGuideFallback: Boolean = true,

    @SerializedName("guide")
    private var guide: PippitPreferenceOnboardingGuideConfig? = null
)
