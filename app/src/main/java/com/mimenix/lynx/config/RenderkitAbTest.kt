/*
 * Maps a JSON object with two boolean switches to Kotlin fields by their serialized names, and
 * create supplies an instance with both switches off.
 */
package com.mimenix.lynx.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * ```
 * {
 *     "enable_renderkit_school": false,
 *     "enable_renderkit_discover": false
 * }
 * ```
 */
data class RenderkitAbTest(
    @SerializedName("enable_renderkit_school")
    val enableRenderkitSchool: Boolean = false,
    @SerializedName("enable_renderkit_discover")
    val enableRenderkitDiscover: Boolean = false
) : IDefaultValueProvider<RenderkitAbTest> {

    override fun create(): RenderkitAbTest {
        // Every parameter has a default, so this no-argument call gives false for both switches.
        return RenderkitAbTest()
    }
}
