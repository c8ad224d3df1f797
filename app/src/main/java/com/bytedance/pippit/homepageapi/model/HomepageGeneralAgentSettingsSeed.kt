/*
 * Carries optional settings for a general agent; each typed field defaults to null and extra
 * defaults to an empty map, so callers pass only known values.
 */
package com.bytedance.pippit.homepageapi.model

data class HomepageGeneralAgentSettingsSeed(
    val ratio: Int? = null,
    val language: String? = null,
    val imageModel: String? = null,
    val videoModel: String? = null,
    val durationStart: Int? = null,
    val durationEnd: Int? = null,
    val showSubtitle: Boolean? = null,
    val resolution: String? = null,
    val videoResolution: String? = null,
    val extra: Map<String, String> = emptyMap()
)
