/*
 * Carrier cache entry for "mobile". Its setting value is the appId from the login config's CM
 * setting, and its extras also carry the seconds left until an expiry time, if one has been set.
 */
package com.bytedance.sdk.account.platform.onekey.carrier

import android.os.Bundle
import com.bytedance.sdk.account.platform.api.IOnekeyLoginService
import com.bytedance.sdk.account.platform.base.AuthorizeFramework

class MobileCarrierCacheInfo(subscriptionId: Int = -1) : AbsCarrierCacheInfo(subscriptionId) {
    private var expireTime: Long = -1;

    override fun getSettingValue(): String? {
        val iOnekeyLoginService = AuthorizeFramework.getService(IOnekeyLoginService::class.java)
        // Gives null when the service is not an IServiceContainer.
        if (iOnekeyLoginService !is IServiceContainer) return null
        return iOnekeyLoginService.getLoginConfig()?.getCMSettingConfig()?.appId
    }

    fun setExpireTime(expireTime: Long) {
        this.expireTime = expireTime
    }

    override fun putExtras(bundle: Bundle) {
        super.putExtras(bundle)
        // Only a positive expiry is reported. An expiry 90,000 ms after now gives "90", and a past
        // expiry gives a negative count.
        if (this.expireTime > 0) {
            bundle.putString("scripExpiresIn", ((this.expireTime - System.currentTimeMillis())/1000).toString())
        }
    }

    override fun getCarrierName(): String {
        return "mobile"
    }

    override fun getCarrierKey(): String {
        return "mobile"
    }
}
