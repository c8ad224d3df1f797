/*
 * Provides a no-op openThirdPartyPlatform that ignores both its platform and its parameters.
 */
package com.mimenix.lynx.helper

import org.json.JSONObject

object OpenThirdPartyHelperFlavor {
    // 当前 flavor 下不做处理
    fun openThirdPartyPlatform(targetPlatform: String, params: JSONObject?) {}
}
