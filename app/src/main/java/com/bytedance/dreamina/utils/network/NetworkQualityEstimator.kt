/*
 * Translates TTNetInit's integer connection estimate into an EffectiveConnectionType. The estimate
 * is read fresh on every call, and no state is kept between calls.
 */
package com.bytedance.dreamina.utils.network

import com.bytedance.ttnet.TTNetInit

object NetworkQualityEstimator {
    fun getConnectionType(): EffectiveConnectionType {
        // Codes -1 through 8 map one to one. Any other value, such as 9, becomes UNKNOWN, just
        // like 0.
        return when (TTNetInit.getEffectiveConnectionType()) {
            -1 -> EffectiveConnectionType.FAKE_NET
            0 -> EffectiveConnectionType.UNKNOWN
            1 -> EffectiveConnectionType.NO_NET
            2 -> EffectiveConnectionType.ABOUT_BAD_2G_NET
            3 -> EffectiveConnectionType.ABOUT_GOOD_2G_NET
            4 -> EffectiveConnectionType.ABOUT_3G_NET
            5 -> EffectiveConnectionType.ABOUT_BAD_4G_NET
            6 -> EffectiveConnectionType.ABOUT_NORMAL_4G_NET
            7 -> EffectiveConnectionType.ABOUT_BETTER_4G_NET
            8 -> EffectiveConnectionType.ABOUT_VERY_GOOD_4G_NET
            else -> EffectiveConnectionType.UNKNOWN
        }
    }
}
