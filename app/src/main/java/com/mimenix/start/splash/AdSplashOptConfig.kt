/*
 * Holds three splash-ad tuning values that Gson fills from the JSON keys given in SerializedName.
 * Any key missing from the JSON keeps its default: false, false and 200.
 */
package com.mimenix.start.splash

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class AdSplashOptConfig(

    @SerializedName("remove_beizi_init")
    private var removeBeiziInit: Boolean = false,

    @SerializedName("cold_start_thread_opt")
    private var coldStartThreadOpt: Boolean = false,

    @SerializedName("main_render_delay")
    private var mainRenderDelay: Long = 200
) : IDefaultValueProvider<AdSplashOptConfig> {

    /**
     * Returns a new instance with all the constructor defaults, which serves as the fallback when
     * no settings are present.
     */
    override fun create(): AdSplashOptConfig {
        return AdSplashOptConfig()
    }


    override fun toString(): String {
        return "AdSplashOptConfig(" +
            "removeBeiziInit=$removeBeiziInit, " +
            "coldStartThreadOpt=$coldStartThreadOpt, " +
            "mainRenderDelay=$mainRenderDelay)"
    }
}
