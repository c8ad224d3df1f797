/*
 * Resolves the payload's currentTarget map and reads its id string, falling back to empty when
 * either is absent; the action label only feeds the warning log.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.getObjectFromMap
import com.bytedance.rts.foundation.getStringFromMap

// Reads the notification id bound to the interacted cell; empty when there is none.
object ReadBoundNotificationIdFunction : (Map<String, Any?>, String) -> String {
    override fun invoke(payload: Map<String, Any?>, action: String): String {
        val currentTarget = payload.getObjectFromMap("currentTarget", 0) as MutableMap<String, Any?>?
        val id = (currentTarget?.getStringFromMap("id", 0) as String?).orEmpty()
        // Nothing is thrown; callers must check for the empty result themselves.
        if (id == "") {
            console.warn("[NotificationCenter] interaction ignored missing cell binding", action)
        }
        return id
    }
}
