/*
 * Holds three Gson-mapped flags, all false by default, for the loki_to_vimo_client_config settings
 * value; the fields are private, so no code outside this class reads them directly.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LokiToVimoClientConfig(
    @SerializedName("disable_play_use_res_sdk")
    private val disablePlayUseResSdk: Boolean = false,
    @SerializedName("skip_beauty_pre_download_only_vimo")
    private val skipBeautyPreDownloadOnlyVimo: Boolean = false,
    @SerializedName("skip_beauty_pre_download_only_loki")
    private val skipBeautyPreDownloadOnlyLoki: Boolean = false
) : IConfig<LokiToVimoClientConfig>
