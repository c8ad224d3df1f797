/*
 * Declares a service for the device ID. It reports whether one is held and requests it again. It
 * also registers or unregisters DeviceRegisterManager listeners for device config updates.
 */
package com.ss.android.ugc.aweme.account.saas.api.fetchdid

import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IFetchDidService : IAbsService {

    /**
     * 判断是否已经拿势did
     * @return true表示已经拿到did,false表示没有拿到did
     */
    fun hasDid(): Boolean

    /**
     * 重新请求did
     */
    fun fetchDid()

    /**
     * 添加deviceConfig更新监听器
     */
    fun addOnDeviceConfigUpdateListener(listener: DeviceRegisterManager.OnDeviceConfigUpdateListener)

    /**
     * 移除deviceConfig更新监听器
     */
    fun removeOnDeviceConfigUpdateListener(listener: DeviceRegisterManager.OnDeviceConfigUpdateListener)

    /**
     * Only forwards to the IAbsService default, adding no behaviour of its own.
     */
    override fun onLoaded() {
        super.onLoaded()
    }
}
