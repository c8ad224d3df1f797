/*
 * Turns a raw notice-page JSON body into a status map that the UI can render. normalizeNoticePage
 * parses the body and checks that it holds a notice list. It sends each entry to
 * buildInteractionNotice when the entry has an interaction object whose card type is in range, and
 * to mapNotice otherwise. buildInteractionNotice reads its first and second actors through the
 * bounds-checked actor getters, which return "", 0 or a caller fallback instead of failing on
 * short lists. Both builders emit overlapping keys (id, title, body, isRead, jumpUrl, rowAction
 * and more), so rows of either kind can share one list.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.JsonHelper
import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.getBooleanFromMap
import com.bytedance.rts.foundation.getIntFromMap
import com.bytedance.rts.foundation.getLongFromMap
import com.bytedance.rts.foundation.getObjectFromMap
import com.bytedance.rts.foundation.getStringFromMap
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.push

/**
 * Inclusive range: cards equal to getCardTypeMin() or getCardTypeMax() both count as in range.
 */
internal fun isCardTypeInRange(cardType: Int): Boolean {
  return cardType in getCardTypeMin()..getCardTypeMax()
}

/**
 * Returns a "fail" map with a fixed message on a parse error or a missing or null notice_list.
 * Otherwise it returns "success" with items, nextCursor and hasMore.
 */
internal fun normalizeNoticePage(body: String): Map<String, Any?> {
  // The parse callback sets this flag, and that is how a parse failure is detected here.
  var hasError = false
  val page = JsonHelper.parseObject(body) { error ->
    hasError = true
    console.error("[NotificationCenter] parse notice response failed", error)
  }
  // This guard has to pass before notice_list is read again below and cast without a null check.
  if (hasError || !JsonHelper.hasKey(page, "notice_list") ||
    (getObjectFromMap(page, "notice_list", 1) as ArrayList<Map<String, Any?>>?) == null
  ) {
    return mapOf(
      "status" to "fail",
      "errorMessage" to "消息数据格式错误，请稍后重试"
    ) as MutableMap<String, Any?>
  }
  val rawItems = getObjectFromMap(page, "notice_list", 1) as ArrayList<Map<String, Any?>>
  val interactions = ArrayList<Map<String, Any?>>()
  // Each raw entry yields exactly one item, so the output order and count match notice_list.
  for (index in 0 until Int.from(rawItems.length)) {
    val notice = rawItems[index]
    val interaction = getObjectFromMap(notice, "interaction", 0) as MutableMap<String, Any?>?
    if (interaction != null) {
      // A missing card_type becomes 0 and then goes through the same range check as any other
      // value.
      val cardType = getIntFromMap(interaction, "card_type", 0) ?: 0
      // A missing actor list becomes empty, so every actor getter falls back to its default.
      val actors = (getObjectFromMap(interaction, "actor_list", 1) as ArrayList<Map<String, Any?>>?) ?: arrayListOf()
      // Only interaction card types get the interaction layout; everything else is a plain notice
      if (isCardTypeInRange(cardType)) {
        interactions.push(buildInteractionNotice(notice, interaction, actors))
        continue
      }
    }
    // Reached when the entry has no interaction object or its card type is out of range.
    interactions.push(mapNotice(notice))
  }
  // Snake_case keys win over camelCase ones. With neither key present, nextCursor is -1 and
  // hasMore is false; for example {"nextCursor":5} yields 5.
  return mapOf(
    "status" to "success",
    "items" to interactions,
    "nextCursor" to (getLongFromMap(page, "next_cursor", 0) ?: getLongFromMap(page, "nextCursor", 0) ?: -1L),
    "hasMore" to (getBooleanFromMap(page, "has_more", 0) ?: getBooleanFromMap(page, "hasMore", 0) ?: false)
  ) as MutableMap<String, Any?>
}

/**
 * Builds a plain notice row. Its messageType comes from getSubTypeLabel of the notice and
 * sub-notice types, with both types defaulting to 0.
 */
internal fun mapNotice(notice: Map<String, Any?>): Map<String, Any?> {
  val noticeType = getIntFromMap(notice, "notice_type", 0) ?: 0
  val subType = getIntFromMap(notice, "sub_notice_type", 0) ?: 0
  val messageType = getSubTypeLabel(noticeType, subType)
  // An absent jump_url becomes "". That empty value leaves detailText empty and feeds the
  // rowAction choice.
  val jumpUrl = getStringFromMap(notice, "jump_url", 0) ?: ""
  val cover = getStringFromMap(notice, "image_url", 0) ?: ""
  // System notices keep the cover in imageUrl but not in coverUrl. Without a jump URL they take
  // getDetailRowAction() instead of "detail".
  val isSystem = messageType == getSystemMessageType()
  // hasReadStatus is true only when is_read is present and reads as a boolean. isRead defaults to
  // true, so the pair tells a real flag apart from the default.
  return mapOf(
    "id" to (getStringFromMap(notice, "notice_id", 0) ?: ""),
    "itemId" to (getStringFromMap(notice, "notice_id", 0) ?: ""),
    "hasReadStatus" to (JsonHelper.hasKey(notice, "is_read") && getBooleanFromMap(notice, "is_read", 0) != null),
    "informationType" to getSubTypeKey(noticeType, subType),
    "title" to (getStringFromMap(notice, "title", 0) ?: ""),
    "body" to (getStringFromMap(notice, "content", 0) ?: ""),
    "timeText" to formatRelativeTime(getLongFromMap(notice, "create_time", 0) ?: 0L),
    "detailText" to if (jumpUrl == "") "" else "查看详情",
    "isRead" to (getBooleanFromMap(notice, "is_read", 0) ?: true),
    "avatarUrl" to (getStringFromMap(notice, "avatar_url", 0) ?: ""),
    "coverUrl" to if (isSystem) "" else cover,
    "imageUrl" to cover,
    "jumpUrl" to jumpUrl,
    "workSchema" to jumpUrl,
    "jumpUrlType" to (getIntFromMap(notice, "jump_url_type", 0) ?: 0),
    "noticeType" to noticeType,
    "subNoticeType" to subType,
    "messageType" to messageType,
    "rowAction" to if (isSystem && jumpUrl == "") getDetailRowAction() else "detail",
    "isGlobal" to (getBooleanFromMap(notice, "is_global", 0) ?: false)
  ) as MutableMap<String, Any?>
}

/**
 * Like the other actor getters, an index outside the list gives an empty result instead of
 * throwing.
 */
internal fun getActorUid(actors: ArrayList<Map<String, Any?>>, index: Int): String {
  if (!isActorIndexValid(actors, index)) {
    return ""
  }
  return getStringFromMap(actors[index], "uid", 0) ?: ""
}

internal fun getActorSecUid(actors: ArrayList<Map<String, Any?>>, index: Int): String {
  if (!isActorIndexValid(actors, index)) {
    return ""
  }
  return getStringFromMap(actors[index], "sec_uid", 0) ?: ""
}

internal fun getActorAvatarUrl(actors: ArrayList<Map<String, Any?>>, index: Int): String {
  if (!isActorIndexValid(actors, index)) {
    return ""
  }
  return getStringFromMap(actors[index], "avatar_url", 0) ?: ""
}

internal fun getActorJumpUrl(actors: ArrayList<Map<String, Any?>>, index: Int): String {
  if (!isActorIndexValid(actors, index)) {
    return ""
  }
  return getStringFromMap(actors[index], "jump_url", 0) ?: ""
}

internal fun getActorRelationStatus(actors: ArrayList<Map<String, Any?>>, index: Int): Int {
  if (!isActorIndexValid(actors, index)) {
    return 0
  }
  return getIntFromMap(actors[index], "relation_status", 0) ?: 0
}

/**
 * Negative indexes and indexes at or past the length are rejected, so index 0 of an empty list is
 * invalid.
 */
internal fun isActorIndexValid(actors: ArrayList<Map<String, Any?>>, index: Int): Boolean {
  return index >= 0 && index < Int.from(actors.length)
}

/**
 * Unlike the other getters, this one lets the caller choose the value returned when the actor or
 * its nickname is missing.
 */
internal fun getActorNickname(
  actors: ArrayList<Map<String, Any?>>,
  index: Int,
  fallback: String
): String {
  if (!isActorIndexValid(actors, index)) {
    return fallback
  }
  return getStringFromMap(actors[index], "nickname", 0) ?: fallback
}

/**
 * Builds an interaction row. It prefers fields of the interaction object and falls back to the
 * notice for title, content, cover and jump_url_type.
 */
internal fun buildInteractionNotice(
  notice: Map<String, Any?>,
  interaction: Map<String, Any?>,
  actors: ArrayList<Map<String, Any?>>
): Map<String, Any?> {
  val cardType = getIntFromMap(interaction, "card_type", 0) ?: 0
  val typeIcon = getTypeIconRes(cardType)
  val primaryUserId = getActorUid(actors, 0)
  val primarySecUid = getActorSecUid(actors, 0)
  val logicalTitle = getStringFromMap(interaction, "title", 0) ?: getStringFromMap(notice, "title", 0) ?: ""
  val typeTitle = getTypeTitle(cardType)
  val titlePrefix = ""
  // The title shows the first actor's nickname. It falls back to the interaction title, then the
  // notice title, then "".
  val nickname = getActorNickname(actors, 0, logicalTitle)
  val primaryAvatarUrl = getActorAvatarUrl(actors, 0)
  val primaryJumpUrl = getActorJumpUrl(actors, 0)
  // The second actor is read only when at least two exist. Below, avatarUrl2 repeats the same
  // value.
  val secondaryAvatarUrl = if (actors.length > 1) getActorAvatarUrl(actors, 1) else ""
  val secondaryJumpUrl = if (actors.length > 1) getActorJumpUrl(actors, 1) else ""
  val typeButtonText = getTypeButtonText(cardType)
  val relationStatus = getActorRelationStatus(actors, 0)
  val workSchema = getStringFromMap(interaction, "jump_url", 0) ?: ""
  val cover = getStringFromMap(interaction, "image_url", 0) ?: getStringFromMap(notice, "image_url", 0) ?: ""
  // Cards at either end of the interaction range show no cover
  val hasCover = cardType != getCardTypeMin() && cardType != getCardTypeMax()
  // The follow button needs the interaction card type, both ids of the first actor and a relation
  // status that isRelationStatusValid accepts. With no actors both ids are "", so the button stays
  // hidden.
  val showFollowButton =
    cardType == getInteractionCardType() && primaryUserId != "" && primarySecUid != "" && isRelationStatusValid(relationStatus)
  // This value also builds kind as noticeType_typeIcon; for example, notice type 3 and icon 7 give
  // "3_7".
  val noticeType = if (hasCover) getDefaultNoticeType() else getInteractionNoticeType()
  // Coverless cards without a work link use getDetailRowAction(), and all others use "detail".
  val rowAction = if (!hasCover && workSchema == "") getDetailRowAction() else "detail"
  // detailText appears only for coverless cards that have a work link. buttonText falls back to
  // titlePrefix, which is always empty here. interactionCount prefers actor_total_count and
  // otherwise counts the actors received.
  return mapOf(
    "id" to (getStringFromMap(notice, "notice_id", 0) ?: ""),
    "kind" to "${noticeType}_${typeIcon}",
    "itemId" to (getStringFromMap(notice, "notice_id", 0) ?: ""),
    "userId" to primaryUserId,
    "followSecUid" to primarySecUid,
    "relationStatus" to relationStatus,
    "hasReadStatus" to (JsonHelper.hasKey(notice, "is_read") && getBooleanFromMap(notice, "is_read", 0) != null),
    "informationType" to typeTitle,
    "title" to nickname,
    "body" to buildInteractionText(
      cardType,
      getStringFromMap(interaction, "content", 0) ?: getStringFromMap(notice, "content", 0) ?: ""
    ),
    "timeText" to formatRelativeTime(getLongFromMap(notice, "create_time", 0) ?: 0L),
    "detailText" to if (!hasCover && workSchema != "") "查看详情" else "",
    "isRead" to (getBooleanFromMap(notice, "is_read", 0) ?: true),
    "avatarUrl" to primaryAvatarUrl,
    "secondaryAvatarUrl" to secondaryAvatarUrl,
    "avatarUrl2" to secondaryAvatarUrl,
    "coverUrl" to if (hasCover) cover else "",
    "imageUrl" to cover,
    "followStatusText" to getFollowStatusText(relationStatus),
    "messageType" to typeButtonText,
    "buttonText" to if (showFollowButton) getFollowButtonText(relationStatus) else titlePrefix,
    "interactionCount" to (getIntFromMap(interaction, "actor_total_count", 0) ?: Int.from(actors.length)),
    "showFollowButton" to showFollowButton,
    "rowAction" to rowAction,
    "profileSchema" to primaryJumpUrl,
    "secondaryProfileSchema" to secondaryJumpUrl,
    "workSchema" to workSchema,
    "jumpUrl" to workSchema,
    "jumpUrlType" to (getIntFromMap(interaction, "jump_url_type", 0) ?: getIntFromMap(notice, "jump_url_type", 0) ?: 0),
    "noticeType" to noticeType,
    "subNoticeType" to typeIcon,
    "isGlobal" to (getBooleanFromMap(notice, "is_global", 0) ?: false)
  ) as MutableMap<String, Any?>
}
