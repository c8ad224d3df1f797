/*
 * Holds two nullable string lists from JSON, one keyed as URL regexes and one as URL prefixes.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class LoginStateSourceVerifyStrategyConfig : BaseStrategyConfig() {
    @SerializedName("white_url_reg")
    var whiteUrlReg: List<String>? = null
        private set

    @SerializedName("white_url_prefix")
    var whiteUrlPrefix: List<String>? = null
        private set
}
