/*
 * Handles a tap on an inbox row by reading the cell id from the event's current target and passing
 * it to the row's open-detail callback, or logging and returning when no id is bound.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.getObjectFromMap
import com.bytedance.rts.foundation.getValueFromMap

/**
 * Reads the tapped cell's id from the payload's current target and opens its detail.
 */
internal class LegacyInboxNotificationRowOpenDetailHandler(private val props: LegacyInboxNotificationRowProps) : (Map<String, Any>) -> Unit {
    override fun invoke(payload: Map<String, Any>) {
        val dict = payload.getObjectFromMap("currentTarget", 0) as MutableMap<String, Any?>?
                           val nid = (dict?.getValueFromMap("id", 0) as String?) ?: ""
                           // A missing target or id both become the empty string, so the callback
                           // never receives an empty id.
                           if (nid == "") {
                               console.log("[NotificationCenter] detail ignored missing cell binding")
                               return
                           }
                           ((props.onOpenDetail))(nid)
    }
}
