/*
 * Reports the screen height from SizeUtil as a decimal string under the key "resolution_height".
 */
package com.ralmedor.host.settings

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog

class ResolutionHeightParam : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
            // If SizeUtil throws, the error is logged and this stays 0, so the pair becomes
            // "resolution_height" to "0".
            var resolutionHeight = 0
            try {
                val screenHeight = SizeUtil.getScreenHeight(ModuleCommon.application)
                resolutionHeight = screenHeight
            } catch (e: Exception) {
                BLog.e("ResolutionHeightParam", "error at ResolutionHeightParam: " + e.message)
            }
            return "resolution_height" to resolutionHeight.toString()
        }
}
