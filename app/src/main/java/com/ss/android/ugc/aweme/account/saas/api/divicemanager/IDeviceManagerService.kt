/*
 * Declares a service that opens the device manager page from string parameters and returns a
 * Boolean result.
 */
package com.ss.android.ugc.aweme.account.saas.api.divicemanager

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IDeviceManagerService: IAbsService {
    /**
     * 打开设备管理页面
     * @param param 页面参数
     */
    fun openDeviceManagerPage(param: Map<String, String>): Boolean

    override fun onLoaded() {
        super.onLoaded()
    }
}
