/*
 * Holds main frame script injection settings from JSON: a token injection flag, a list of
 * InjectScriptInfo entries, a content security policy flag and a block list, each readable but set
 * only through deserialization, with both flags defaulting to false.
 */
package com.bytedance.ies.argus.bean.strategy

import com.bytedance.ies.argus.strategy.provider.client.InjectScriptInfo
import com.google.gson.annotations.SerializedName

class WebMainFrameScriptInjectConfig : BaseStrategyConfig() {

    //是否注入jsbAuth token
    @SerializedName("enable_inject_jsb_auth_token")
    var enableInjectJsbAuthToken: Boolean = false
        private set

    @SerializedName("inject_script_info_list")
    var injectScriptInfoList: List<InjectScriptInfo>? = null
        private set

    @SerializedName("handle_content_security_policy")
    var isHandleContentSecurityPolicy: Boolean = false
        private set

    @SerializedName("black_list")
    var blackList: List<String>? = null
        private set

}
