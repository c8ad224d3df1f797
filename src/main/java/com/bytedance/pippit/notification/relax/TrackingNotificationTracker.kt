/*
 * Sends notification-center analytics events for where the user entered from, actions taken,
 * follow changes and information item clicks, and derives keys for notification items. Each
 * function first offers its call to the file-level hotfix redirect and returns early, with the
 * redirect's result where there is one, if the dispatch reports it supported. Otherwise it builds
 * a map, turns it into a string with JsonHelper.stringify and passes it to reportEvent. The
 * action, follow and click reports all read the shared notificationEnterFrom value for their
 * enter_from field.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.Json
import com.bytedance.rts.foundation.JsonHelper
import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.getBooleanFromMap
import com.bytedance.rts.foundation.getIntFromMap
import com.bytedance.rts.foundation.getStringFromMap

// Hotfix dispatch hook for the functions in this file.
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Sends the given source as the enter_from field of the enter event.
 */
fun reportEnterFrom(enterFrom: String) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.dispatch(enterFrom, null, redirect, true, 87088).isSupported) {
        return
    }
    reportEvent(notificationEnterEvent, JsonHelper.stringify(mutableMapOf("enter_from" to enterFrom) as Json))
}

fun reportAction(action: String) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.dispatch(action, null, redirect, true, 87086).isSupported) {
        return
    }
    // Unlike reportEnterFrom, the enter source here comes from the shared notificationEnterFrom
    // value and not from a parameter.
    reportEvent(notificationActionEvent, JsonHelper.stringify(mutableMapOf("action" to action, "enter_from" to notificationEnterFrom) as Json))
}

/**
 * Returns the id, else the itemId, else a fallback key built from the item's position and fields.
 */
fun getItemKey(item: Json, index: Int): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.dispatch(item, index, null, redirect, true, 87089)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
    }

    // An id that is present but empty does not cause itemId to be read; it ends in the fallback
    // key below.
    var key = getStringFromMap(item, "id", 0) as String?
    if (key == null) {
        key = getStringFromMap(item, "itemId", 0) as String?
    }

    // Example: with no id or itemId, index 3, noticeType 2, no subNoticeType and timeText "1h",
    // the key is "notification-fallback:3:2:0:1h".
    val value = if (key != null) key else ""
    // Items without an id get a key built from their index, notice types and time text
    return if (value != "") value else "notification-fallback:" + index + ':' + ((getIntFromMap(item, "noticeType", 0) as Int?) ?: 0) + ':' + ((getIntFromMap(item, "subNoticeType", 0) as Int?) ?: 0) + ':' + ((getStringFromMap(item, "timeText", 0) as String?) ?: "")
}

fun trackFollowStatus(item: Json, isFollowingBefore: Boolean) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.dispatch(item, isFollowingBefore, null, redirect, true, 87090).isSupported) {
        return
    }

    var userId = getStringFromMap(item, "userId", 0) as String?
    if (userId == null) {
        userId = ""
    }

    // A missing relationStatus counts as 0.
    val dynamicStatus = (getIntFromMap(item, "relationStatus", 0) as Int?) ?: 0
    // The status is checked as the state after the change: after an unfollow it must be none or
    // followed-by, and after a follow it must be following or mutual; any other pairing is
    // rejected.
    val hasKnownFollowStatus = if (isFollowingBefore) {
        dynamicStatus == relationStatusNone || dynamicStatus == relationStatusFollowedBy
    } else {
        dynamicStatus == relationStatusFollowing || dynamicStatus == relationStatusMutual
    }

    if (userId != "" && hasKnownFollowStatus) {
        // Mutual can only be reported on a follow; before=false with relationStatusMutual gives
        // before 0, after 1 and mutual 1.
        val isMutualFollowAfter = !isFollowingBefore && dynamicStatus == relationStatusMutual
        reportEvent(userFollowEvent, JsonHelper.stringify(mutableMapOf("follow_status_before" to (if (isFollowingBefore) 1 else 0), "follow_status_after" to (if (!isFollowingBefore) 1 else 0), "is_mutual_follow_after" to (if (isMutualFollowAfter) 1 else 0), "to_user_id" to userId, "enter_from" to notificationEnterFrom) as Json))
    } else {
        // A missing user id or a mismatched status sends no event and only logs.
        console.warn("[NotificationCenter] user follow tracking ignored invalid params", userId, dynamicStatus)
    }
}

/**
 * Returns true only when the click event was sent.
 */
fun trackInformationClick(item: Json, action: String, buttonName: String): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val proxyResult = PatchProxy.dispatch(item, action, buttonName, null, redirect, true, 87087)
        if (proxyResult.isSupported) {
            return proxyResult.booleanResult
        }
    }

    var itemId = getStringFromMap(item, "id", 0) as String?
    if (itemId == null) {
        itemId = getStringFromMap(item, "itemId", 0) as String?
    }

    var informationId = itemId
    if (informationId == null) {
        informationId = ""
    }

    var informationType = getStringFromMap(item, "informationType", 0) as String?
    if (informationType == null) {
        informationType = ""
    }

    // The event needs a nonempty id, hasReadStatus set to true and a nonempty informationType; a
    // missing isRead counts as unread.
    return if (informationId != "" && ((getBooleanFromMap(item, "hasReadStatus", 0) as Boolean?) ?: false) && informationType != "") {
        val json = mutableMapOf("action" to action, "enter_from" to notificationEnterFrom, "information_id" to informationId, "information_status" to (if ((getBooleanFromMap(item, "isRead", 0) as Boolean?) ?: false) informationStatusRead else informationStatusUnread), "information_type" to informationType) as Json
        // For an empty buttonName the button_name field is left out instead of sent empty.
        if (buttonName.length > 0) {
            JsonHelper.put(json, "button_name", buttonName)
        }

        reportEvent(informationClickEvent, JsonHelper.stringify(json))
        true
    } else {
        // hasReadStatus is read again only so the warning shows why the item was rejected.
        val hasReadStatus = (getBooleanFromMap(item, "hasReadStatus", 0) as Boolean?) ?: false
        console.warn("[NotificationCenter] information item tracking ignored invalid params", informationId, hasReadStatus, informationType)
        false
    }
}
