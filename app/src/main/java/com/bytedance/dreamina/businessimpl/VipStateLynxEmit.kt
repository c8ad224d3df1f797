/*
 * Suspending callable that has BusinessImpl refetch lite user info for a Lynx event.
 */
package com.bytedance.dreamina.businessimpl

import com.bytedance.dreamina.utils.lynx.LynxEventData

class VipStateLynxEmit(private val impl: BusinessImpl, private val data: LynxEventData) {

    suspend operator fun invoke() {
        // The handler name embeds the event name, so an event named foo yields BusinessImpl-foo.
        val handlerName = "BusinessImpl-${data.eventName}"
        impl.fetchUserLiteInfo(handlerName, "vip_state_changed")
    }
}
