/*
 * Reports whether the application's current network type is 5G mobile or Wi-Fi; every other type
 * returned counts as not fast.
 */
package com.mimenix.util

import com.bytedance.common.utility.NetworkUtils
import com.mimenix.infrastructure.base.ModuleCommon

object NetworkUtil {
    fun isFastNetwork(): Boolean {
        return when (NetworkUtils.getNetworkType(ModuleCommon.application)) {
            NetworkUtils.NetworkType.MOBILE_5G, NetworkUtils.NetworkType.WIFI -> true
            else -> false
        }
    }
}
