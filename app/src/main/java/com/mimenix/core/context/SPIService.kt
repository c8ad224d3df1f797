package com.mimenix.core.context

import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@PublishedApi
internal object SPIService {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 147405).a) {
        }
    }

    /** The registered implementation of T, as the Broker finds it. */
    inline fun <reified T> get(): T = Broker.get().with(T::class.java).first()

    /** Null when no implementation of T is registered. */
    inline fun <reified T> getIfAvailable(): T? = Broker.get().with(T::class.java).firstOrNull()
}
