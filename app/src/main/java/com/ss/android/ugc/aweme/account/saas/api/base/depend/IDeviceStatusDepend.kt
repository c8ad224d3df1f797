/*
 * Host-reported device form factors: foldable screen and tablet, no defaults.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

interface IDeviceStatusDepend: IAbsHostDepend {
    /**
     * 是否是折叠屏设备
     */
    fun isFoldDevice(): Boolean

    /**
     * 是否是平板设备
     */
    fun isPad(): Boolean
}
