/*
 * Holds nullable Lynx signature settings from JSON: switches, URL and scene string lists, a
 * timestamp, and a map from keys to string lists.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class LynxSignVerifyStrategyConfig : BaseStrategyConfig() {
    /**
     * This is a non-null Int with a default, so a missing key leaves 0 instead of null.
     */
    @SerializedName("sign_verify_mode")
    var signVerifyMode: Int = 0
        private set

    @SerializedName("disable_global_pk_sign")
    var disableGlobalPkSign: Boolean? = null
        private set

    @SerializedName("url_degrade_list")
    var urlDegradeList: List<String>? = null
        private set

    @SerializedName("enable_ts_verify")
    var enableTsVerify: Boolean? = null
        private set

    /**
     * This is a Long, so numbers beyond the Int limit of 2147483647 parse without overflow.
     */
    @SerializedName("block_timestamp")
    var blockTimestamp: Long? = null
        private set

    @SerializedName("high_risk_scene_list")
    var highRiskSceneList: List<String>? = null
        private set

    @SerializedName("high_risk_url_degrade_list")
    var highRiskUrlDegradeList: List<String>? = null
        private set

    @SerializedName("fe_limit_load_sec_cid")
    var feLimitLoadSecCid: Map<String, List<String>>? = null
        private set

    @SerializedName("use_predecode_info")
    var usePredecodeInfo: Boolean? = null
        private set
}
