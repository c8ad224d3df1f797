/*
 * Carrier cache entry for "telecom_v2", which is both its name and its key. Its setting value is
 * the appId of the login config's CT setting, or null when the login service is not an
 * IServiceContainer.
 */
package com.bytedance.sdk.account.platform.onekey.carrier

import com.bytedance.sdk.account.platform.api.IOnekeyLoginService
import com.bytedance.sdk.account.platform.base.AuthorizeFramework

class TelecomCarrierCacheInfo(subscriptionId: Int = -1) : AbsCarrierCacheInfo(subscriptionId) {

    override fun getSettingValue(): String? {
        val iOnekeyLoginService = AuthorizeFramework.getService(IOnekeyLoginService::class.java)
        if (iOnekeyLoginService !is IServiceContainer) return null
        return iOnekeyLoginService.getLoginConfig()?.getCTSettingConfig()?.appId
    }

    override fun getCarrierName(): String {
        return "telecom_v2"
    }

    override fun getCarrierKey(): String {
        return "telecom_v2"
    }
}
