package com.ss.android.ugc.aweme.utils

import org.greenrobot.eventbus.EventBus

/**
 * The app's default event bus. A subscriber registered twice is kept once.
 */
object EventBusWrapper {
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
