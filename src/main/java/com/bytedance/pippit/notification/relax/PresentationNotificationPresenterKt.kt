/*
 * Pure helpers that read fields from a notification item map and derive display decisions from
 * them. A missing or null field counts as "", false or 0. Most predicates and style choices go
 * through getMessageType. That function takes an explicit messageType if it is known, otherwise
 * falls back to notice and sub notice codes via typeFromSubCode. No state is shared, so the calls
 * can run in any order. extractLineText separately reads a layout payload to pick one laid-out
 * line of text.
 */
@file:JvmName("PresentationNotificationPresenterKt")

package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.getBooleanFromMap
import com.bytedance.rts.foundation.getDoubleFromMap
import com.bytedance.rts.foundation.getIntFromMap
import com.bytedance.rts.foundation.getObjectFromMap
import com.bytedance.rts.foundation.getStringFromMap
import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt
import com.bytedance.rts.foundation.RTSStringKt

fun isLayoutVariant(item: Map<String, Any?>): Boolean {
    // A missing layoutVariant is compared as "", so the result then depends only on what
    // specialLayoutVariant() returns.
    return ((getStringFromMap(item, "layoutVariant", 0) as String?) ?: "") == specialLayoutVariant()
}

fun hasDetailText(item: Map<String, Any?>): Boolean {
    return ((getStringFromMap(item, "detailText", 0) as String?) ?: "") != ""
}

fun hasAvatar(item: Map<String, Any?>): Boolean {
    return ((getStringFromMap(item, "avatarUrl", 0) as String?) ?: "") != ""
}

fun hasFollowStatus(item: Map<String, Any?>): Boolean {
    val text = (getStringFromMap(item, "followStatusText", 0) as String?) ?: "";
    // Follow notices never report a follow status, even when followStatusText is set.
    return !(isFollowNotice(item) || text == "");
}

fun isDefaultType(item: Map<String, Any?>): Boolean {
    return getMessageType(item) == defaultMessageType();
}

fun isFollowNotice(item: Map<String, Any?>): Boolean {
    return getMessageType(item) == followMessageType();
}

fun isNotDefaultType(item: Map<String, Any?>): Boolean {
    return !isDefaultType(item);
}

fun isDefaultWithDetail(item: Map<String, Any?>): Boolean {
    return isDefaultType(item) && hasDetailText(item);
}

/**
 * secondaryAvatarUrl is preferred and avatarUrl2 is the fallback; when both are missing the result
 * is "".
 */
fun getSecondaryAvatarUrl(item: Map<String, Any?>): String {
    val direct = (getStringFromMap(item, "secondaryAvatarUrl", 0) as String?) ?: ""
    if (direct != "") return direct
    return (getStringFromMap(item, "avatarUrl2", 0) as String?) ?: ""
}

fun hasSecondaryAvatar(item: Map<String, Any?>): Boolean {
    // True only when avatarUrl and one of the secondary avatar keys are both non-empty.
    return !(!hasAvatar(item) || getSecondaryAvatarUrl(item) == "");
}

fun hasCoverImage(item: Map<String, Any?>): Boolean {
    return getCoverUrl(item) != "";
}

fun hasImageUrl(item: Map<String, Any?>): Boolean {
    return if (isDefaultType(item)) {
        // imageUrl counts here only for the default type; for other types getCoverUrl uses it as
        // the cover instead.
        if (((getStringFromMap(item, "imageUrl", 0) as String?) ?: "") != "") true else false
    } else {
        false
    }
}

fun hasBodyText(item: Map<String, Any?>): Boolean {
    // True when either body or timeText is non-empty, because getBodyWithTime returns whichever
    // one is present.
    return getBodyWithTime(item) != "";
}

fun isShowFollowButton(item: Map<String, Any?>): Boolean {
    return (getBooleanFromMap(item, "showFollowButton", 0) as Boolean?) ?: false;
}

fun isUnread(item: Map<String, Any?>): Boolean {
    // A missing isRead is treated as read, so an item without that key is never unread.
    return !((getBooleanFromMap(item, "isRead", 0) as Boolean?) ?: true);
}

fun isUnreadVisible(item: Map<String, Any?>): Boolean {
    return isUnread(item);
}

fun isCompactType(item: Map<String, Any?>): Boolean {
    val messageType = getMessageType(item);
    return (messageType == videoMessageType() || messageType == defaultMessageType());
}

fun getPresentationStyle(item: Map<String, Any?>): Map<String, Any?> {
    return if (isCompactType(item)) {
        getRowFlexStartMinStyle()
    } else {
        getRowFlexStartStyle()
    };
}

fun getCardStyle(item: Map<String, Any?>): Map<String, Any?> {
    // The detail check comes first, so a default item with detailText gets the min-height style. A
    // default item without it falls to the margin-top style, and video items get the margin-top-8
    // style.
    if (isDefaultWithDetail(item)) {
        return getColumnMinHeightStyle();
    }
    return if (getMessageType(item) == videoMessageType()) {
        getColumnMarginTop8Style();
    } else {
        getColumnMarginTopStyle();
    };
}

fun isPlainNotification(item: Map<String, Any?>): Boolean {
    return isDefaultType(item) && !hasCoverImage(item) && !isShowFollowButton(item);
}

fun isFollowedRelation(item: Map<String, Any?>): Boolean {
    // A missing relationStatus is replaced by defaultRelationStatus() before the followed check.
    val relationStatus = (getIntFromMap(item, "relationStatus", 0) as Int?) ?: defaultRelationStatus();
    return isFollowedRelationStatus(relationStatus);
}

fun normalizeMessageType(messageType: String): String {
    // Any unknown string, including "", maps to an empty String(), which getMessageType treats as
    // having no explicit type.
    return when(messageType) {
        errorMessageType() -> return errorMessageType()
        emojiMessageType() -> return emojiMessageType()
        followMessageType() -> return followMessageType()
        bracketsMessageType() -> return bracketsMessageType()
        videoMessageType() -> return videoMessageType()
        defaultMessageType() -> return defaultMessageType()
        else -> String()
    }
}

fun getCoverUrl(item: Map<String, Any?>): String {
    // For example, with coverUrl missing, an emoji-type item with imageUrl "x" gets cover "x",
    // while a default-type item gets "".
    var cover = ((getStringFromMap(item, "coverUrl", 0) as String?) ?: "")
    if (cover != "") return cover
    if (isNotDefaultType(item)) {
        cover = ((getStringFromMap(item, "imageUrl", 0) as String?) ?: "")
    }
    return cover
}

fun getBodyWithTime(item: Map<String, Any?>): String {
    val body = ((getStringFromMap(item, "body", 0) as String?) ?: "")
    val timeText = ((getStringFromMap(item, "timeText", 0) as String?) ?: "")
    // With body "Hi" and timeText "2m" the result is "Hi  2m", joined by two spaces; with both
    // empty it is "".
    return when {
        body == "" -> timeText
        timeText == "" -> body
        else -> "$body  $timeText"
    }
}

fun getButtonText(item: Map<String, Any?>): String {
    val direct = ((getStringFromMap(item, "buttonText", 0) as String?) ?: "")
    if (direct != "") return direct
    // Without buttonText, the result is "互相关注" only when followStatusText is exactly that text;
    // any other value, including missing, gives "回关".
    return if (((getStringFromMap(item, "followStatusText", 0) as String?) ?: "") == "互相关注") "互相关注" else "回关"
}

fun getTypeLabelStyle(item: Map<String, Any?>): String {
    val messageType = getMessageType(item)
    return when (messageType) {
        // Follow, default and unknown types get "" here.
        errorMessageType() -> getSvgErrorIcon()
        emojiMessageType() -> getSvgEmojiIcon()
        bracketsMessageType() -> getSvgBracketsIcon()
        videoMessageType() -> getSvgVideoPlayIcon()
        else -> ""
    }
}

fun typeFromSubCode(subType: Int): String {
    return when {
        // Branches are checked in order, and a code that matches none of them returns "", so the
        // caller falls back to the default type.
        subType == errorSubNoticeType1() || subType == errorSubNoticeType2() -> errorMessageType()
        subType == emojiSubNoticeType1() || subType == emojiSubNoticeType2() || subType == emojiSubNoticeType3() || subType == emojiSubNoticeType4() -> emojiMessageType()
        subType == followSubNoticeType1() || subType == followSubNoticeType2() -> followMessageType()
        subType == bracketsSubNoticeType1() || subType == bracketsSubNoticeType2() || subType == bracketsSubNoticeType3() -> bracketsMessageType()
        subType == videoSubNoticeType1() || subType == videoSubNoticeType2() || subType == videoSubNoticeType3() || subType == videoSubNoticeType4() || subType == videoSubNoticeType5() || subType == videoSubNoticeType6() || subType == videoSubNoticeType7() || subType == videoSubNoticeType8() -> videoMessageType()
        else -> ""
    }
}

// An explicit message type wins; otherwise interact notices are typed by their sub notice type,
// and everything else (including global notices) falls back to the default type.
fun getMessageType(item: Map<String, Any?>): String {
    // For example, with messageType missing, noticeType equal to interactNoticeType() and a
    // subNoticeType matching a video code, the result is the video type.
    val direct = normalizeMessageType(((getStringFromMap(item, "messageType", 0) as String?) ?: ""))
    if (direct != "") return direct
    val noticeType = ((getIntFromMap(item, "noticeType", 0) as Int?) ?: 0)
    // Assets notices and global items return the default type before subNoticeType is read.
    if (noticeType == assetsNoticeType() || ((getBooleanFromMap(item, "isGlobal", 0) as Boolean?) ?: false)) {
        return defaultMessageType();
    }
    if (noticeType == interactNoticeType()) {
        typeFromSubCode(((getIntFromMap(item, "subNoticeType", 0) as Int?) ?: 0)).let { subType ->
            if (subType != "") return subType
        }
    }
    return defaultMessageType();
}

// Returns the part of text covered by the last laid-out line described in payload.detail.
fun extractLineText(payload: Map<String, Any?>, text: String): String {
    // A missing detail object returns "" at once.
    val detail = getObjectFromMap(payload, "detail", 0) as MutableMap<String, Any?>? ?: return ""
    val lineCount = Float64.a((getDoubleFromMap(detail, "lineCount", 0) as Double?) ?: 0.0)
    val lines = getObjectFromMap(detail, "lines", 1) as ArrayList<Any?>?
    if (lines == null || lineCount < 1 || RTSIntKt.b(Int, RTSArrayKt.a(lines)) < lineCount) return ""
    // lineCount counts from 1, so a lineCount of 3 reads lines[2].
    val line = lines[lineCount - 1] as Map<String, Any?>
    val start = Float64.a((getDoubleFromMap(line, "start", 0) as Double?) ?: 0.0)
    val end = Float64.a((getDoubleFromMap(line, "end", 0) as Double?) ?: 0.0)
    // An empty or reversed range, with end at or before start, yields "".
    return if (end <= start) "" else RTSStringKt.a(text, start, end)
}
