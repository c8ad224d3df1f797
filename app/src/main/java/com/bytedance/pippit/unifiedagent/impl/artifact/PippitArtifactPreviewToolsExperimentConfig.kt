/*
 * Experiment config carrying one enable flag, serialized under the "enable" key and false by
 * default.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class PippitArtifactPreviewToolsExperimentConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : IConfig<PippitArtifactPreviewToolsExperimentConfig> {
    /**
     * Both overrides delegate to the interface's default implementations.
     */
    override fun interceptor(): IConfigInterceptor? = super.interceptor()
    override fun create(): PippitArtifactPreviewToolsExperimentConfig = super.create()
}
