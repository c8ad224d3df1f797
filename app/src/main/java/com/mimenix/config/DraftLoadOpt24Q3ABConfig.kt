/*
 * Holds four Gson-mapped flags, with constructor defaults of report on and the other three off,
 * and delegates create and interceptor to IConfig's default bodies.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

// ------ Config Body ------
data class DraftLoadOpt24Q3ABConfig(
    @SerializedName("report")
    val report: Boolean = true,

    @SerializedName("load_track_only_once")
    val loadTrackOnlyOnce: Boolean = false,

    @SerializedName("delay_update_canvas_size")
    val delayUpdateCanvasSize: Boolean = false,

    @SerializedName("delay_init_business")
    val delayInitBusiness: Boolean = false
) : IConfig<DraftLoadOpt24Q3ABConfig> {

    // ------ Code Implements ------

    override fun create(): DraftLoadOpt24Q3ABConfig = super.create()

    override fun interceptor(): IConfigInterceptor? = super.interceptor()
}
