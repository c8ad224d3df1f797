/*
 * Sends notice-list and follow or unfollow requests through fetchFromHost as POST calls with an
 * empty JSON query and a JSON-encoded body. Results arrive through callbacks: the host status must
 * be "success", then the body string is parsed and checked, and only a fully valid response
 * reaches onSuccess. Every other outcome, including a rejected request, calls onFailure with a
 * message.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.JsonHelper
import com.bytedance.rts.foundation.console
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.readNumber
import com.bytedance.rts.foundation.readValue

/**
 * Shared by both functions; while it is null they skip the proxy check and run normally.
 */
internal var quickRedirect: ChangeQuickRedirect? = null
private const val serviceName = "pippit-api"
private const val noticeListPath = "/api/biz/v1/notice/list"
private const val followPath = "/api/biz/v1/user/follow"
private const val unfollowPath = "/api/biz/v1/user/unfollow"
/**
 * The only notice type sent in notice_type_list.
 */
private const val noticeType = 1
/**
 * Requests a page of up to 10 notices starting at cursor.
 */
internal fun fetchNoticeList(
  cursor: Long,
  onSuccess: (Map<String, Any?>) -> Unit,
  onFailure: (String) -> Unit,
) {
  // If the proxy reports the call as supported, the request is skipped and neither callback is
  // invoked by this function.
  if (quickRedirect != null && PatchProxy.proxy(
      arrayOf(cursor, onSuccess, onFailure),
      null,
      quickRedirect,
      true, 86215
    ).isSupported
  ) {
    return
  }
  fetchFromHost(
    mutableMapOf<String, Any>(
      "service" to serviceName,
      "path" to noticeListPath,
      "method" to "POST",
      "query" to "{}",
      "body" to JsonHelper.toJson(
        mutableMapOf<String, Any>(
          "cursor" to cursor,
          "count" to 10,
          "notice_type_list" to ArrayList<Any>().apply {
            push(noticeType)
          }
        )
      )
    ),
    fun(rawResult) {
      val result = rawResult as MutableMap<String, Any>
      if (((result.readValue("status", 0) as String?) ?: "") == "success") {
        // A successful host call can still carry a failed page, so the page's own status is
        // checked before onSuccess.
        val page = parseNoticePage((result.readValue("body", 0) as String?) ?: "{}")
        if (((page.readValue("status", 0) as String?) ?: "") == "success") {
          onSuccess(page)
          return
        } else {
          onFailure(
            (page.readValue("errorMessage", 0) as String?) ?: "加载失败，请稍后重试"
          )
          return
        }
      } else {
        onFailure(
          (result.readValue("errorMessage", 0) as String?) ?: "加载失败，请稍后重试"
        )
        return
      }
    },
    fun(error) {
      // The raw error is only logged; the caller gets the generic retry message.
      console.error("[NotificationCenter] requestNoticeList rejected", error)
      onFailure("加载失败，请稍后重试")
    }
  )
}
internal fun changeFollowRelation(
  secUid: String,
  unfollow: Boolean,
  onSuccess: (Int) -> Unit,
  onFailure: (String) -> Unit,
) {
  if (quickRedirect != null && PatchProxy.proxy(
      arrayOf(secUid, unfollow, onSuccess, onFailure),
      null,
      quickRedirect,
      true, 86216
    ).isSupported
  ) {
    return
  }
  // Used wherever no more specific error text is available.
  val failMessage = if (unfollow) {
    "取消关注失败"
  } else {
    "关注失败"
  }
  fetchFromHost(
    mutableMapOf<String, Any>(
      "service" to serviceName,
      "path" to if (unfollow) {
        unfollowPath
      } else {
        followPath
      },
      "method" to "POST",
      "query" to "{}",
      "body" to JsonHelper.toJson(
        mutableMapOf<String, Any>(
          "target_sec_uid" to secUid
        )
      )
    ),
    fun(rawResult) {
      val result = rawResult as MutableMap<String, Any>
      if (((result.readValue("status", 0) as String?) ?: "") != "success") {
        val rawError = (result.readValue("errorMessage", 0) as String?) ?: ""
        // Only for follow requests, two known server errors become a privacy-settings message;
        // "internal error" on an unfollow passes through unchanged.
        val errorMessage = if (!unfollow && (rawError == "internal error" || rawError == "存在拉黑关系，暂时无法关注")) {
          "由于对方的隐私设置，暂时无法关注对方"
        } else {
          rawError
        }
        console.error(
          "[NotificationCenter] follow relation failed",
          rawError.ifEmpty { "request failed" }
        )
        // Because failMessage is never empty, onFailure never receives an empty string here.
        onFailure(errorMessage.ifEmpty { failMessage })
        return
      }
      // A reported parse error turns the result into null, so it is handled like a missing
      // relation.
      val relation = run {
        var hasError = false
        val parsed = JsonHelper.parse(
          (result.readValue("body", 0) as String?) ?: "{}",
          fun(error) {
            hasError = true
            console.error(
              "[NotificationCenter] parse follow relation failed",
              error
            )
          }
        )
        if (hasError) null else parsed
      }
      if (relation == null || !JsonHelper.hasKey(relation, "relation_status")) {
        onFailure(failMessage)
        return
      }
      // A missing number becomes 0 and succeeds only if 0 equals one of the accepted statuses
      // below.
      val relationStatus = (relation.readNumber("relation_status", 0) as Int?) ?: 0
      // The change only counts as done when the returned relation matches the requested direction.
      val isUnfollowSuccess = unfollow && (
        relationStatus == notFollowStatus || relationStatus == mutualNotFollowStatus
      )
      val isFollowSuccess = !unfollow && (
        relationStatus == followStatus || relationStatus == mutualFollowStatus
      )
      // For example, a follow status returned for an unfollow request is reported as failMessage.
      if (!isUnfollowSuccess && !isFollowSuccess) {
        onFailure(failMessage)
        return
      }
      onSuccess(relationStatus)
      return
    },
    fun(error) {
      console.error("[NotificationCenter] follow relation rejected", error)
      onFailure(failMessage)
    }
  )
}
