/*
 * Describes a face-detection setting that Gson reads from JSON, with a default for each field, and
 * whose IConfig hooks keep the interface's own behaviour.
 */
package com.ralmedor.main.utils

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class FaceDetectConfig(
    @SerializedName("target_channel")
    internal val channel: String = "oppo",
    @SerializedName("limit_count")
    private val limit: Int = 1,
    @SerializedName("enable")
    internal val enable: Boolean = true,
    @SerializedName("debug_test")
    private val debug: Boolean = false
): IConfig<FaceDetectConfig> {
    /**
     * Both overrides only call the IConfig default bodies, so they behave as if they were not
     * overridden.
     */
    override fun create() = super.create()
    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()    }
}
