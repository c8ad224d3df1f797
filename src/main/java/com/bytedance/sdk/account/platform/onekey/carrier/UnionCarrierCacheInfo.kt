/*
 * Carrier cache entry whose name is "unicom" but whose key is "unicom_v2". Its setting value is
 * the appId of the login config's CU setting, or null without an IServiceContainer service.
 */
package com.bytedance.sdk.account.platform.onekey.carrier

import com.bytedance.sdk.account.platform.api.IOnekeyLoginService
import com.bytedance.sdk.account.platform.base.AuthorizeFramework

class UnionCarrierCacheInfo(subscriptionId: Int = -1) : AbsCarrierCacheInfo(subscriptionId) {

    override fun getSettingValue(): String? {
        val iOnekeyLoginService = AuthorizeFramework.getService(IOnekeyLoginService::class.java)
        if (iOnekeyLoginService !is IServiceContainer) return null
        return iOnekeyLoginService.getLoginConfig()?.getCUSettingConfig()?.appId
    }

    override fun getCarrierName(): String {
        return "unicom"
    }

    override fun getCarrierKey(): String {
        return "unicom_v2"
    }
}
