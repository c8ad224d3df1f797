/*
 * Reports the screen width from SizeUtil as a decimal string under the key "resolution_width".
 */
package com.ralmedor.host.settings

import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog

class ResolutionWidthParam : ISettingsParam<String> {

    override fun getSettingPair(): Pair<String, String> {
            // If SizeUtil throws, the error is logged and this stays 0, so the pair becomes
            // "resolution_width" to "0".
            var resolutionWidth = 0

            try {
                val screenWidth = SizeUtil.getScreenWidth(ModuleCommon.application)
                resolutionWidth = screenWidth
            } catch (e: Exception) {
                BLog.e("ResolutionWidthParam", "error at ResolutionWidthParam: " + e.message)
            }

            return "resolution_width" to resolutionWidth.toString()
        }
}
