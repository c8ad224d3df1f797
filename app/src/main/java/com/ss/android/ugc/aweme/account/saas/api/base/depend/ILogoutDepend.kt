/*
 * Supplies the BizLogoutProcessor hooks and the current uid string; device-transfer kick logout
 * defaults to off.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

interface ILogoutDepend: IAbsHostDepend {
    /**
     * 业务登出逻辑代理
     */
    fun getBizLogoutProcessor(): BizLogoutProcessor

    /**
     * 登出时获取当前UidStr
     */
    fun getCurUid(): String

    /**
     * 是否开启换机登出功能
     */
    fun enableDeviceTransferKickLogout(): Boolean = false
}
