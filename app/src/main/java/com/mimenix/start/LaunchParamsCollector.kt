/*
 * Supplies launch statistics parameters, and always reports the user as not VIP.
 */
package com.mimenix.start

import com.mimenix.start.statistic.ILaunchParamCollector

class LaunchParamsCollector : ILaunchParamCollector {

    override fun isVipUser(): Boolean {
        return false
    }
}
