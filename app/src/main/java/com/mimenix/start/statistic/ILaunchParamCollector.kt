/*
 * Supplies the VIP-user flag that the launch report records.
 */
package com.mimenix.start.statistic

interface ILaunchParamCollector {
    fun isVipUser(): Boolean
}
