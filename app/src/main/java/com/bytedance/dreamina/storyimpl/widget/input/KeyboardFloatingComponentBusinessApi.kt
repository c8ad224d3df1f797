/*
 * Singleton supplier of the app's BusinessApi that can be used wherever a () -> BusinessApi is
 * expected. Each invoke passes BusinessApi::class.java into a Broker call chain and casts the
 * result. If a redirect is set and its PatchProxy result has a set to true, the value comes from
 * that result's b field instead.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object KeyboardFloatingComponentBusinessApi : Function0<BusinessApi> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 52734)
        }
    }

    override fun invoke(): BusinessApi {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 52733)
            if (result.a) {
                return result.b as BusinessApi
            }
        }
        // The unchecked cast throws if the chain returns null or an object that is not a
        // BusinessApi.
        return Broker.b.a().a(BusinessApi::class.java).e() as BusinessApi
    }
}
