/*
 * Carries nine Boolean switches and one Int count, each mapped from JSON by its SerializedName
 * key. A no-argument instance, such as the one the settings Impl's InstanceCreator builds as a
 * fallback, leaves every switch false and globalDraftSessionCacheCount at 0. create and
 * interceptor only call IConfig's defaults.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

// ------ Config Body ------
data class EditE2EImportOptConfig(
    @SerializedName("enablePreloadViewOpt")
    val enablePreloadViewOpt: Boolean = false,

    @SerializedName("enablePreloadSessionOpt")
    val enablePreloadSessionOpt: Boolean = false,

    @SerializedName("globalDraftSessionCacheCount")
    val globalDraftSessionCacheCount: Int = 0,

    @SerializedName("enableUICostTaskOpt")
    val enableUICostTaskOpt: Boolean = false,

    @SerializedName("enableDelayInitViewOpt")
    val enableDelayInitViewOpt: Boolean = false,

    @SerializedName("enableCoverViewOpt")
    val enableCoverViewOpt: Boolean = false,

    @SerializedName("enableTrackThumbnailViewOpt")
    val enableTrackThumbnailViewOpt: Boolean = false,

    @SerializedName("enableDockComponentPreBuildOpt")
    val enableDockComponentPreBuildOpt: Boolean = false,

    @SerializedName("enableVEPrepareWithEmptySequence")
    val enableVEPrepareWithEmptySequence: Boolean = false,

    @SerializedName("enableDelayStartBackgroundTaskOpt")
    val enableDelayStartBackgroundTaskOpt: Boolean = false
) : IConfig<EditE2EImportOptConfig> {

    // ------ Code Implements ------

    override fun create(): EditE2EImportOptConfig = super.create()

    /**
     * Neither override adds behavior of its own beyond calling the interface default.
     */
    override fun interceptor(): IConfigInterceptor? = super.interceptor()
}
