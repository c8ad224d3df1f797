/*
 * Resolves the host environment once, on first use of the object. The Broker supplies the IHostEnv
 * agent, and its appProperty and deviceInfo are stored in fields. Later reads therefore return
 * those same instances without asking the host again.
 */
package com.mimenix.core.context

import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@PublishedApi
internal object ContextExtHelper {

    @JvmStatic
    val hostEnv: IHostEnv

    @JvmStatic
    val appProperty: AppProperty

    @JvmStatic
    val deviceInfo: DeviceInfo

    init {
        hostEnv = Broker.getInstance().createAgent(IHostEnv::class.java).first2<IHostEnv>() as IHostEnv
        appProperty = hostEnv.appProperty
        deviceInfo = hostEnv.deviceInfo
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 147383).a) {
        }
    }
}
