/*
 * Holds the "page_content" JSON list, empty by default; the settings fallback builds the
 * no-argument form.
 */
package com.bytedance.dreamina.settings.nativesettings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class RegulationCertificateConfig(
    @SerializedName("page_content")
    private val pageContent: List<Any> = emptyList()
) : IConfig<RegulationCertificateConfig>
