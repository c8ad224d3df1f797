/*
 * Gson-mapped config holding a single enable flag that stays false when the JSON omits it; create
 * and interceptor keep the IConfig defaults.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PippitPreviewRecreationExperimentConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
) : IConfig<PippitPreviewRecreationExperimentConfig> {

    override fun create() = super.create()

    override fun interceptor() = super.interceptor()
}
