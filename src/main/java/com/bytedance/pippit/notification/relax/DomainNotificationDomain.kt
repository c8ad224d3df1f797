/*
 * Pure helpers for the notification list: they map message type and sub-type codes to filter
 * labels, domain keys, icons and display text, and they derive new item lists from existing ones.
 * Items are untyped maps read through getString, getInt and getBoolean. An item is identified
 * either by its id (falling back to itemId) or by the follow key from buildItemKey. An item that
 * changes is first cloned through a JSON round trip and then edited, while unmatched items are
 * passed on as they are. Relation status codes drive both the follow status text and the follow
 * button text, so follow updates write relationStatus, followStatusText and buttonText together.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.Date
import com.bytedance.rts.foundation.Int64
import com.bytedance.rts.foundation.JsonHelper
import com.bytedance.rts.foundation.Math
import com.bytedance.rts.foundation.arrayLength
import com.bytedance.rts.foundation.arrayMap
import com.bytedance.rts.foundation.arrayPush
import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.getBoolean
import com.bytedance.rts.foundation.getInt
import com.bytedance.rts.foundation.getString
import com.bytedance.rts.foundation.mapGet
import com.bytedance.rts.foundation.mapSet
import com.bytedance.rts.foundation.rtsMapOf
import com.bytedance.rts.foundation.rtsSetOf
import com.bytedance.rts.foundation.setAdd
import com.bytedance.rts.foundation.setHas

// 按 type / subType 得到筛选标签，未知类型回落到默认标签。
fun getSubTypeLabel(
    type: Int,
    subType: Int
): String {
    // The FOLLOW type maps to the follow label whatever subType is; only the INTERACTION type
    // looks at subType, where several numbered variants of one sub-type collapse into a single
    // label.
    return when (type) {
        MESSAGE_TYPE_FOLLOW -> LABEL_FOLLOW
        MESSAGE_TYPE_INTERACTION -> {
            when (subType) {
                MESSAGE_SUB_TYPE_LIKE,
                MESSAGE_SUB_TYPE_LIKE_SECOND -> LABEL_LIKE
                MESSAGE_SUB_TYPE_REPEAT_CREATE,
                MESSAGE_SUB_TYPE_REPEAT_CREATE_SECOND,
                MESSAGE_SUB_TYPE_REPEAT_CREATE_THIRD,
                MESSAGE_SUB_TYPE_REPEAT_CREATE_FOURTH -> LABEL_REPEAT_CREATE
                MESSAGE_SUB_TYPE_FOLLOW,
                MESSAGE_SUB_TYPE_FOLLOW_SECOND -> LABEL_FOLLOW
                MESSAGE_SUB_TYPE_NEW_FOLLOWER_DIGEST,
                MESSAGE_SUB_TYPE_INSPIRATION_HATCH,
                MESSAGE_SUB_TYPE_INSPIRATION_HATCH_SECOND -> LABEL_INSPIRATION_HATCH
                MESSAGE_SUB_TYPE_COMMENT_ALL,
                MESSAGE_SUB_TYPE_COMMENT_ALL_SECOND,
                MESSAGE_SUB_TYPE_COMMENT_ALL_THIRD,
                MESSAGE_SUB_TYPE_COMMENT_ALL_FOURTH,
                MESSAGE_SUB_TYPE_COMMENT_ALL_FIFTH,
                MESSAGE_SUB_TYPE_COMMENT_ALL_SIXTH,
                MESSAGE_SUB_TYPE_COMMENT_ALL_SEVENTH,
                MESSAGE_SUB_TYPE_COMMENT_ALL_EIGHTH -> LABEL_COMMENT_ALL
                else -> LABEL_DEFAULT
            }
        }
        else -> LABEL_DEFAULT
    }
}

// 这里只返回领域 key，未知类型返回 null。
fun getSubTypeKey(
    type: Int,
    subType: Int
): String? {
    // The GENERAL type always yields the interaction key regardless of subType, and unrecognised
    // types yield null rather than a default key.
    return when (type) {
        MESSAGE_TYPE_FOLLOW -> KEY_FOLLOW
        MESSAGE_TYPE_GENERAL -> KEY_INTERACTION
        MESSAGE_TYPE_INTERACTION -> {
            // Comment sub-types and the new-follower digest are resolved directly; every other
            // sub-type is routed through getSubTypeLabel, e.g. LIKE_SECOND gives LABEL_LIKE and
            // then KEY_LIKE.
            when {
                subType == MESSAGE_SUB_TYPE_COMMENT_ALL ||
                    subType == MESSAGE_SUB_TYPE_COMMENT_ALL_SECOND ||
                    subType == MESSAGE_SUB_TYPE_COMMENT_ALL_THIRD ||
                    subType == MESSAGE_SUB_TYPE_COMMENT_ALL_FOURTH ||
                    subType == MESSAGE_SUB_TYPE_COMMENT_ALL_FIFTH ||
                    subType == MESSAGE_SUB_TYPE_COMMENT_ALL_SIXTH ||
                    subType == MESSAGE_SUB_TYPE_COMMENT_ALL_SEVENTH ||
                    subType == MESSAGE_SUB_TYPE_COMMENT_ALL_EIGHTH -> KEY_COMMENT_ALL
                subType == MESSAGE_SUB_TYPE_NEW_FOLLOWER_DIGEST -> KEY_INSPIRATION_HATCH
                else -> {
                    // A sub-type unknown to getSubTypeLabel comes back as LABEL_DEFAULT, which has
                    // no branch here, so the result is null.
                    when (getSubTypeLabel(type, subType)) {
                        LABEL_FOLLOW -> KEY_FOLLOW
                        LABEL_REPEAT_CREATE -> KEY_REPEAT_CREATE
                        LABEL_INSPIRATION_HATCH -> KEY_NEW_FOLLOWER_DIGEST
                        LABEL_COMMENT_ALL -> KEY_COMMENT_ALL
                        LABEL_LIKE -> KEY_LIKE
                        else -> null
                    }
                }
            }
        }
        else -> null
    }
}

// 按类型生成消息内容文案，内容为空时使用默认文案。
fun buildInteractionText(
    subType: Int,
    content: String
): String {
    // An empty content selects the built-in text only in the like and repeat-create branches; the
    // follow, inspiration-hatch and digest branches ignore content, and unknown sub-types return
    // content unchanged, possibly empty.
    return when (subType) {
        SUB_TYPE_LIKE -> if (content == "") "赞了你的作品" else content
        SUB_TYPE_FOLLOW -> "已经关注了你"
        SUB_TYPE_REPEAT_CREATE -> if (content == "") "评论了你" else "评论了你：$content"
        SUB_TYPE_INSPIRATION_HATCH -> "续写了你的作品"
        SUB_TYPE_NEW_FOLLOWER_DIGEST -> "翻拍了你的作品"
        else -> content
    }
}

// 关注类消息按 userId / followSecUid 组合成 key，其余按条目 id。
fun buildItemKey(item: Map<String, Any?>): String {
    // Missing fields read as empty strings. With userId "u1" and followSecUid "s1" the key is
    // "follow:u1:s1"; with only "s1" it is "follow:s1"; a userId without followSecUid is ignored
    // and the item falls back to "item:<id>".
    val userId = getString(item, "userId", 0) ?: ""
    val secUid = getString(item, "followSecUid", 0) ?: ""
    return when {
        userId != "" && secUid != "" -> "follow:$userId:$secUid"
        secUid != "" -> "follow:$secUid"
        else -> {
            val itemId = getString(item, "id", 0)
                ?: getString(item, "itemId", 0)
                ?: ""
            // An item with neither follow fields nor id/itemId gets the empty key, so callers must
            // treat "" as having no key.
            if (itemId != "") "item:$itemId" else ""
        }
    }
}

fun isFollowedRelation(relationStatus: Int): Boolean {
    return relationStatus == RELATION_FOLLOWED ||
        relationStatus == RELATION_MUTUAL_FOLLOWED
}

/**
 * Accepts exactly the four known relation codes; mergeNotificationItems uses this to keep missing
 * or unknown statuses out of its relation map.
 */
fun isRelationStatusValid(relationStatus: Int): Boolean {
    return relationStatus == RELATION_NONE ||
        relationStatus == RELATION_FOLLOWED ||
        relationStatus == RELATION_FOLLOWER ||
        relationStatus == RELATION_MUTUAL_FOLLOWED
}

/**
 * RELATION_NONE and any unknown code give an empty string, so no status text is shown.
 */
fun getFollowStatusText(relationStatus: Int): String {
    return when (relationStatus) {
        RELATION_FOLLOWED -> "已关注"
        RELATION_FOLLOWER -> "粉丝"
        RELATION_MUTUAL_FOLLOWED -> "互相关注"
        else -> ""
    }
}

// 未关注或仅为粉丝时按钮显示回关。
fun getFollowButtonText(relationStatus: Int): String {
    // Unknown codes also fall through to the follow-back text.
    return when (relationStatus) {
        RELATION_FOLLOWED -> "已关注"
        RELATION_MUTUAL_FOLLOWED -> "互相关注"
        else -> "回关"
    }
}

fun getTypeTitle(type: Int): String? {
    // type is matched against both TYPE_ and SUB_TYPE_ constants in one when, so if two of them
    // share a value the earlier branch wins; unmatched values return null.
    return when (type) {
        TYPE_INTERACTION -> KEY_INTERACTION
        SUB_TYPE_LIKE -> KEY_LIKE
        SUB_TYPE_FOLLOW -> KEY_FOLLOW
        SUB_TYPE_REPEAT_CREATE -> KEY_REPEAT_CREATE
        SUB_TYPE_INSPIRATION_HATCH -> KEY_INSPIRATION_HATCH
        SUB_TYPE_NEW_FOLLOWER_DIGEST -> KEY_NEW_FOLLOWER_DIGEST
        SUB_TYPE_COMMENT_ALL -> KEY_COMMENT_ALL
        TYPE_NOTIFICATION -> KEY_NOTIFICATION
        else -> null
    }
}

fun getTypeButtonText(type: Int): String? {
    // Unlike getTypeTitle, every path returns a label: both top-level types and unknown values get
    // LABEL_DEFAULT, and inspiration-hatch and digest share one label.
    return when (type) {
        TYPE_INTERACTION -> LABEL_DEFAULT
        SUB_TYPE_LIKE -> LABEL_LIKE
        SUB_TYPE_FOLLOW -> LABEL_FOLLOW
        SUB_TYPE_REPEAT_CREATE -> LABEL_REPEAT_CREATE
        SUB_TYPE_INSPIRATION_HATCH,
        SUB_TYPE_NEW_FOLLOWER_DIGEST -> LABEL_INSPIRATION_HATCH
        SUB_TYPE_COMMENT_ALL -> LABEL_COMMENT_ALL
        TYPE_NOTIFICATION -> LABEL_DEFAULT
        else -> LABEL_DEFAULT
    }
}

fun getTypeIconRes(type: Int): Int {
    // Translates a SUB_TYPE_ code to the matching MESSAGE_SUB_TYPE_ constant; any other value,
    // including the top-level types, gives 0.
    return when (type) {
        SUB_TYPE_LIKE -> MESSAGE_SUB_TYPE_LIKE
        SUB_TYPE_FOLLOW -> MESSAGE_SUB_TYPE_FOLLOW
        SUB_TYPE_REPEAT_CREATE -> MESSAGE_SUB_TYPE_REPEAT_CREATE
        SUB_TYPE_INSPIRATION_HATCH -> MESSAGE_SUB_TYPE_INSPIRATION_HATCH
        SUB_TYPE_NEW_FOLLOWER_DIGEST -> MESSAGE_SUB_TYPE_NEW_FOLLOWER_DIGEST
        else -> 0
    }
}

// 通过 JSON 序列化再解析得到条目副本。
fun cloneNotificationItem(item: Map<String, Any?>): Map<String, Any?> {
    // Called before each edit so the item held by the source list is not modified; a failure is
    // only logged here.
    return JsonHelper.parse(JsonHelper.stringify(item)) { error ->
        console.error("[NotificationCenter] clone notification item failed", error)
    }
}

fun copyJsonItems(jsonItems: ArrayList<Map<String, Any?>>): ArrayList<Map<String, Any?>> {
    val items = ArrayList<Map<String, Any?>>()
    var index = 0
    // Builds a separate list holding the same entries in the same order; entries are pushed
    // without going through cloneNotificationItem.
    while (index < Int.from(arrayLength(jsonItems))) {
        arrayPush(items, jsonItems[index])
        index++
    }
    return items
}

fun updateFollowRelationResult(
    sourceItems: ArrayList<Map<String, Any?>>,
    requestKey: String,
    buttonText: String,
    followStatusText: String,
    relationStatus: Int
): ArrayList<Map<String, Any?>> {
    // Matches by buildItemKey, so follow items are found by their follow key and others by
    // "item:<id>"; an empty requestKey matches every item that has no key. All three texts come
    // from the caller, unlike updateFollowRelationBySecUid, which derives them.
    return arrayMap(sourceItems) { item, _, _ ->
        if (buildItemKey(item) != requestKey) {
            return@arrayMap item
        }
        val updatedItem = JsonHelper.parse(JsonHelper.stringify(item)) { error ->
            console.error("[NotificationCenter] clone follow item failed", error)
        }
        JsonHelper.putValue(updatedItem, "buttonText", buttonText)
        JsonHelper.putValue(updatedItem, "followStatusText", followStatusText)
        JsonHelper.putValue(updatedItem, "relationStatus", relationStatus)
        updatedItem
    }
}

// 追加下一页时按 id 去重，并把当前列表中已知的关注状态同步到新条目。
fun mergeNotificationItems(
    currentItems: ArrayList<Map<String, Any?>>,
    nextItems: ArrayList<Map<String, Any?>>
): ArrayList<Map<String, Any?>> {
    // The first pass copies the current list in order, collecting its ids and, for follow items
    // with a valid status, that status under their follow key.
    val mergedItems = ArrayList<Map<String, Any?>>()
    val seenIds = rtsSetOf<String>()
    val relationByKey = rtsMapOf<String, Int>()
    var currentIndex = 0
    while (currentIndex < Int.from(arrayLength(currentItems))) {
        val item = currentItems[currentIndex]
        val itemId = getString(item, "id", 0)
            ?: getString(item, "itemId", 0)
            ?: ""
        if (itemId != "") {
            setAdd(seenIds, itemId)
        }
        val itemKey = buildItemKey(item)
        val relationStatus = getInt(item, "relationStatus", 0) ?: 0
        val secUid = getString(item, "followSecUid", 0) ?: ""
        // relationStatus defaults to 0 when missing, so isRelationStatusValid decides whether that
        // default is recorded.
        if (secUid != "" && itemKey != "" && isRelationStatusValid(relationStatus)) {
            mapSet(relationByKey, itemKey, relationStatus)
        }
        arrayPush(mergedItems, item)
        currentIndex++
    }
    var nextIndex = 0
    while (nextIndex < Int.from(arrayLength(nextItems))) {
        var item = nextItems[nextIndex]
        val itemId = getString(item, "id", 0)
            ?: getString(item, "itemId", 0)
            ?: ""
        // Ids are added as next items are accepted, so duplicates inside nextItems are dropped
        // too, keeping the first; items without id or itemId are never dropped.
        if (itemId != "" && setHas(seenIds, itemId)) {
            nextIndex++
            continue
        }
        val itemKey = buildItemKey(item)
        val secUid = getString(item, "followSecUid", 0) ?: ""
        if (secUid != "" && itemKey != "") {
            val relationStatus = mapGet(relationByKey, itemKey)
            if (relationStatus != null) {
                // Cloned before editing so the page data passed in is not changed. Example: a
                // current item keyed "follow:s1" with followed status makes a new item with the
                // same key take that status and its text, and the button text only if
                // showFollowButton is true.
                item = cloneNotificationItem(item)
                JsonHelper.putValue(item, "relationStatus", relationStatus)
                JsonHelper.putValue(item, "followStatusText", getFollowStatusText(relationStatus))
                if (getBoolean(item, "showFollowButton", 0) ?: false) {
                    JsonHelper.putValue(item, "buttonText", getFollowButtonText(relationStatus))
                }
            }
        }
        if (itemId != "") {
            setAdd(seenIds, itemId)
        }
        arrayPush(mergedItems, item)
        nextIndex++
    }
    return mergedItems
}

fun markNotificationItemAsRead(
    sourceItems: ArrayList<Map<String, Any?>>,
    notificationId: String
): ArrayList<Map<String, Any?>> {
    // An empty id would match items lacking both id fields, so the input list is returned
    // directly.
    if (notificationId == "") {
        return sourceItems
    }
    return arrayMap(sourceItems) { item, _, _ ->
        var currentItem = item
        val currentId = getString(item, "id", 0)
            ?: getString(item, "itemId", 0)
            ?: ""
        // Only an explicit false triggers the update; items without an isRead field, or already
        // read, are returned as the same object.
        if (currentId == notificationId && getBoolean(item, "isRead", 0) == false) {
            currentItem = cloneNotificationItem(item)
            JsonHelper.putValue(currentItem, "isRead", true)
        }
        currentItem
    }
}

fun formatTwoDigits(value: Int): String {
    // Pads single digits with a leading zero, e.g. 7 gives "07", while 12 is returned as is.
    return if (value < 10) "0$value" else value.toString()
}

// 秒级时间戳先换算为毫秒，超过一天后显示日期。
fun formatRelativeTime(timestamp: Long): String {
    if (timestamp <= 0L) {
        return ""
    }
    // Values above 1E10 are taken as milliseconds and others as seconds: 1,700,000,000 is below
    // the threshold and becomes 1,700,000,000,000 ms.
    val value = Int64.toDouble(timestamp)
    val targetTimestamp = if (value > 1E10) {
        value
    } else {
        value * 1_000.0
    }
    // A future timestamp clamps to 0 and shows as just now. Buckets are checked from the smallest
    // upward, so a 3-minute gap gives the within-5-minutes text and a 7-hour gap the within-1-day
    // text.
    val diff = Math.max(0.0, Date.now() - targetTimestamp)
    if (diff < 60 * 1_000.0) {
        return "刚刚"
    }
    if (diff < 5 * 60 * 1_000.0) {
        return "5分钟内"
    }
    if (diff < 10 * 60 * 1_000.0) {
        return "10分钟内"
    }
    if (diff < 30 * 60 * 1_000.0) {
        return "30分钟内"
    }
    if (diff < 60 * 60 * 1_000.0) {
        return "1小时内"
    }
    if (diff < 6 * 60 * 60 * 1_000.0) {
        return "6小时内"
    }
    if (diff < 24 * 60 * 60 * 1_000.0) {
        return "1天内"
    }
    // At one day or more the date is shown as month-day, with the year prefixed only when the
    // item's year is below the current one; getMonth is incremented before padding, so it is
    // treated as zero-based.
    val date = Date(targetTimestamp)
    val now = Date()
    val month = formatTwoDigits(date.getMonth() + 1)
    val day = formatTwoDigits(date.getDate())
    return if (date.getYear() < now.getYear()) {
        "${date.getYear()}-$month-$day"
    } else {
        "$month-$day"
    }
}

fun updateFollowRelationBySecUid(
    sourceItems: ArrayList<Map<String, Any?>>,
    targetSecUid: String,
    relationStatus: Int
): ArrayList<Map<String, Any?>> {
    // Matches every item whose followSecUid equals targetSecUid, so a user appearing in several
    // items is updated everywhere; a missing followSecUid reads as empty and matches an empty
    // target. Button and status texts are derived from relationStatus.
    return arrayMap(sourceItems) { item, _, _ ->
        if ((getString(item, "followSecUid", 0) ?: "") != targetSecUid) {
            return@arrayMap item
        }
        val updatedItem = cloneNotificationItem(item)
        JsonHelper.putValue(updatedItem, "buttonText", getFollowButtonText(relationStatus))
        JsonHelper.putValue(updatedItem, "followStatusText", getFollowStatusText(relationStatus))
        JsonHelper.putValue(updatedItem, "relationStatus", relationStatus)
        updatedItem
    }
}
