/*
 * Holds eight Gson-mapped settings: four boolean switches, a list of URLs, a list of task names
 * and two durations. Both enable switches default to false, while both forbid_mode switches
 * default to true. getDefault returns either a proxied result or a new instance with every
 * default.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class EffectPlatformAndRetrofitAsyncConfig(
    @SerializedName("enable_effect_platform")
    val enableEffectPlatform: Boolean = false,
    @SerializedName("enable_Retrofit")
    val enableRetrofit: Boolean = false,
    @SerializedName("enable_retrofit_forbid_mode")
    val enableRetrofitForbidMode: Boolean = true,
    @SerializedName("enable_effect_platform_forbid_mode")
    val enableEffectPlatformForbidMode: Boolean = true,
    @SerializedName("urls")
    val urls: List<String> = arrayListOf(),
    @SerializedName("tasks")
    val tasks: List<String> = listOf("FetchPanelInfoTask", "FetchEffectListByIdsTask"),
    @SerializedName("effect_duration")
    val effectDuration: Long = 10000L,
    @SerializedName("retrofit_duration")
    val retrofitDuration: Long = 10000L
) {

    fun getDefault(): EffectPlatformAndRetrofitAsyncConfig {
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32633)
        if (result.isSupported) {
            return result.result as EffectPlatformAndRetrofitAsyncConfig
        }

        return EffectPlatformAndRetrofitAsyncConfig()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
