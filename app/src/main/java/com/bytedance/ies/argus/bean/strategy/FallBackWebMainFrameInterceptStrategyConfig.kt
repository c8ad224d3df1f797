/*
 * Carries deserialized settings: three switches default to false and two string lists stay null
 * when their JSON keys are missing, and Gson fills the fields reflectively even though their
 * setters are private.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class FallBackWebMainFrameInterceptStrategyConfig() : BaseStrategyConfig() {
    @SerializedName("enable_handle_redirect")
    var enableHandleRedirect: Boolean = false
        private set

    @SerializedName("black_list")
    var blackList: List<String>? = null
        private set

    @SerializedName("white_list")
    var whiteList: List<String>? = null
        private set

    @SerializedName("intercept_external_main_frame")
    var interceptExternalMainFrame: Boolean = false
        private set

    @SerializedName("enable_ttnet_pure_mode")
    var enableTtnetPureMode: Boolean = false
        private set
}
