/*
 * Lynx signature check settings from JSON: an allow list that stays null when the key is absent,
 * and a list of integer codes.
 */
package com.bytedance.ies.bullet.base.settings

import com.google.gson.annotations.SerializedName

class LynxSignVerifyConfig {
    @SerializedName("white_list")
    var whiteList: Array<String>? = null
        private set

    @SerializedName("degrade_verify_code_list")
    var degradeVerifyCodeList: List<Int> = emptyList()
        private set
}
