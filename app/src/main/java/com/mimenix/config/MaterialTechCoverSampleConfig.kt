/*
 * Maps the sample_rate JSON field, keeping 0.1 when the field is absent.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class MaterialTechCoverSampleConfig(
    @SerializedName("sample_rate")
    private val sampleRate: Float = 0.1f
) : IConfig<MaterialTechCoverSampleConfig>
