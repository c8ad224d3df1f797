/*
 * Strategy config holding two nullable intercept switches, which Gson fills from the
 * enable_rl_intercept and enable_forest_intercept keys.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class CSRFProtectConfig : BaseStrategyConfig() {
    @SerializedName("enable_rl_intercept")
    private var enableRlIntercept: Boolean? = null

    @SerializedName("enable_forest_intercept")
    private var enableForestIntercept: Boolean? = null
}
