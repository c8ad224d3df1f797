/*
 * Holds the android client's supported feature list for the current version, built once on first
 * access.
 */
package com.bytedance.dreamina.utils

import com.bytedance.dreamina.agreement.SupportFeatures
import com.bytedance.dreamina.agreement.version

object AigcFlowSupportFeatures {

    val supportedFeatures: List<String> = SupportFeatures.getFeaturesForClient("android", version).toList()

    fun getFeatures(): List<String> = supportedFeatures
}
