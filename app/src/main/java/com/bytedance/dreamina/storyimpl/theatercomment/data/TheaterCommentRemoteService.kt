/*
 * Implements the theater comment service over JSON POST endpoints. Each public method builds a
 * JSONObject body and sends it through request(), which throws on transport errors, unparsable
 * JSON, a missing ret or a nonzero ret; unwrapData then takes the payload from "data" or "Data".
 * List payloads are deduplicated by mergeLists or mergeReplyLists and turned into
 * TheaterCommentItem values by parseItem and parseReplyItem, which both use parseUser to combine
 * server user info with the local user. Paging cursors are stringified integer offsets that
 * parseOffset reads back. The class keeps no state between calls, and every failure surfaces as a
 * thrown exception.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.data

import com.bytedance.dreamina.storyimpl.theatercomment.isCurrentUser
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentDeleteResult
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentPage
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentReactionResult
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentReplyPage
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterPublishedComment
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

class TheaterCommentRemoteService : TheaterCommentService {

    override suspend fun fetchComments(
        context: TheaterCommentContext,
        cursor: String?,
        pageSize: Int,
    ): TheaterCommentPage {
        // Null, blank, non-numeric, zero or negative cursors all become null, so the first page
        // sends no offset at all.
        val offset = parseOffset(cursor)
        val body = JSONObject().apply {
            put("group_id", context.inspirationId)
            if (offset != null) {
                put("offset", offset)
            }
            put("count", pageSize)
            put("sort", "smart_time")
            put("user_info_switch", true)
            put("user_digged_switch", true)
            put("sib_limit", 1)
            // Anchor ids are sent only with the first page (null cursor), so later pages do not
            // ask the server to pin the anchored comment again.
            if (cursor == null) {
                context.anchor?.rootCommentId?.let { put("comment_id", it) }
                context.anchor?.replyId?.let { put("reply_id", it) }
                context.anchor?.replyReplyId?.let { put("reply_reply_id", it) }
            }
        }
        BLog.info(
            TAG,
            "[fetchComments] request, cursor=$cursor, pageSize=$pageSize, body=$body",
        )
        val response = request("/api/biz/v1/comment/list", body, "fetch_comments")
        val data = unwrapData(response) ?: throw TheaterCommentRemoteException("missing list data")
        val serverTime = response.getServerTime()
        val anchorComment = data.optJSONObject("anchor")?.optJSONObject("comment")
        // Order is anchor, then top comments, then regular comments; mergeLists keeps the first
        // copy of each id, so an anchor that also appears in "comments" shows once, at the top.
        // parseItem then drops entries with status 0 or no usable id.
        val comments = mergeLists(
            listOf(anchorComment).filterNotNull(),
            data.optJSONArray("top_comments").toJsonObjects(),
            data.optJSONArray("comments").toJsonObjects(),
        ).mapNotNull { parseItem(context, it, serverTime, isReply = false) }
        // The offset advances by the raw length of the server's "comments" array, not by the
        // merged list, so deduplication and filtering never shift paging. Example: offset 20 and
        // 10 returned comments, 2 of them duplicates of top comments, still give next cursor "30".
        val responseCommentCount = data.optJSONArray("comments")?.let { array ->
            if (array.length() > 0) array.length() else comments.size
        } ?: comments.size
        // If nothing was counted, the offset still moves by pageSize, so a has_more page with no
        // items does not repeat the same request.
        val advanceCount = responseCommentCount.takeIf { it > 0 } ?: pageSize
        val nextCursor = if (data.readBoolean("has_more")) {
            ((offset ?: 0) + advanceCount).toString()
        } else {
            null
        }
        BLog.info(
            TAG,
            "[fetchComments] success, groupId=${context.inspirationId}, cursor=$cursor, commentSize=${comments.size}, nextCursor=$nextCursor, anchorReturned=${data.optJSONObject("anchor") != null}",
        )
        return TheaterCommentPage(
            comments = comments,
            nextCursor = nextCursor,
            totalCount = data.readLong("count") ?: comments.size.toLong(),
        )
    }

    override suspend fun fetchReplies(
        context: TheaterCommentContext,
        commentId: String,
        cursor: String?,
        count: Int,
    ): TheaterCommentReplyPage {
        val offset = parseOffset(cursor)
        val body = JSONObject().apply {
            put("comment_id", commentId)
            put("group_id", context.inspirationId)
            if (offset != null) {
                put("offset", offset)
            }
            put("count", count)
            put("user_info_switch", true)
            put("user_digged_switch", true)
            put("sib_limit", 1)
        }
        val response = request("/api/biz/v1/comment/reply_list", body, "fetch_replies")
        val data = unwrapData(response) ?: throw TheaterCommentRemoteException("missing reply data")
        val serverTime = response.getServerTime()
        // Top replies come first; a reply that also appears in "reply_infos" keeps its first
        // position.
        val replies = mergeReplyLists(
            data.optJSONArray("top_reply_infos").toJsonObjects(),
            data.optJSONArray("reply_infos").toJsonObjects(),
        ).mapNotNull { parseReplyItem(context, it, commentId, serverTime) }
        // Same rule as for comments: advance by the server's own "reply_infos" length, falling
        // back to parsed replies and then to count.
        val responseReplyCount = data.optJSONArray("reply_infos")?.let { array ->
            if (array.length() > 0) array.length() else replies.size
        } ?: replies.size
        val advanceCount = responseReplyCount.takeIf { it > 0 } ?: count
        val hasMore = data.readBoolean("has_more")
        val nextCursor = if (hasMore) {
            ((offset ?: 0) + advanceCount).toString()
        } else {
            null
        }
        // Unlike the cursor, this offset counts parsed replies, so it feeds only totalCount.
        val currentOffset = offset ?: 0
        val nextOffset = currentOffset + replies.size
        return TheaterCommentReplyPage(
            replies = replies,
            nextCursor = nextCursor,
            totalCount = if (hasMore) {
                // With more pages the total is at least one more than what has been loaded.
                // Example: offset 0, 5 replies and a server count of 3 give 6. Without more pages
                // the total is exactly offset plus parsed replies, and the server count is
                // ignored.
                maxOf(data.readInt("count") ?: 0, nextOffset + 1)
            } else {
                nextOffset
            },
        )
    }

    override suspend fun publishComment(
        context: TheaterCommentContext,
        text: String,
        currentUser: TheaterCommentUser?,
    ): TheaterPublishedComment {
        val body = JSONObject().apply {
            put("group_id", context.inspirationId)
            put("text", text.trim())
        }
        val response = request("/api/biz/v1/comment/post", body, "publish_comment")
        val data = unwrapData(response)
        val commentJson = data
            ?.optJSONObject("comment")
            ?: throw TheaterCommentRemoteException("missing published comment")
        // forcePatchCurrentUser lets the local user's fields win in parseUser when currentUser has
        // a nonempty uid, so the new comment shows its poster even if the server's user info is
        // sparse.
        val item = parseItem(
            context = context,
            json = commentJson,
            serverTimeMillis = response.getServerTime(),
            currentUser = currentUser,
            isReply = false,
            forcePatchCurrentUser = true,
        ) ?: throw TheaterCommentRemoteException("invalid published comment")
        return TheaterPublishedComment(item = item)
    }

    override suspend fun publishReply(
        context: TheaterCommentContext,
        commentId: String,
        replyToReplyId: String?,
        replyToUser: TheaterCommentUser?,
        text: String,
        currentUser: TheaterCommentUser?,
    ): TheaterPublishedComment {
        // The body carries no group id, and reply_to_reply_id is sent only when replying to a
        // reply rather than to the root comment.
        val body = JSONObject().apply {
            put("reply_to_comment_id", commentId)
            if (replyToReplyId != null) {
                put("reply_to_reply_id", replyToReplyId)
            }
            put("text", text.trim())
        }
        val response = request("/api/biz/v1/comment/create_reply", body, "publish_reply")
        val data = unwrapData(response) ?: throw TheaterCommentRemoteException("missing published reply data")
        val replyJson = data
            .optJSONObject("reply")
            ?: throw TheaterCommentRemoteException("missing published reply")
        // isSendingResult lets the id come from comment_id when reply_id is missing and fixes the
        // root to commentId. The fallback makes the replied-to reply the parent when the response
        // omits reply_to_reply_id.
        val reply = parseReplyItem(
            context = context,
            json = replyJson,
            parentCommentId = commentId,
            serverTimeMillis = response.getServerTime(),
            currentUser = currentUser,
            replyToUser = replyToUser,
            forcePatchCurrentUser = true,
            isSendingResult = true,
            fallbackReplyToCommentId = replyToReplyId,
        ) ?: throw TheaterCommentRemoteException("invalid published reply")
        return TheaterPublishedComment(item = reply)
    }

    override suspend fun fetchLikeCounts(
        commentIds: List<String>,
    ): Map<String, Long> {
        // Ids are trimmed, blank and "0" ids are dropped, and duplicates are removed before
        // batching.
        val normalizedIds = commentIds.mapNotNull(::normalizeId).distinct()
        if (normalizedIds.isEmpty()) {
            return emptyMap()
        }
        val result = linkedMapOf<String, Long>()
        // Sends batches of 50 ids, one request after another. Example: 120 ids give three requests
        // of 50, 50 and 20. Any id missing from "comment_counts" maps to 0 and negative counts are
        // clamped to 0. A failing batch throws, and the counts already gathered are lost.
        normalizedIds.chunked(50).forEach { chunk ->
            val body = JSONObject().apply {
                put("inspiration_ids", JSONArray(chunk))
            }
            val response = request("/api/biz/v1/comment/mget_inspiration_comment_count", body, "fetch_comment_count")
            val data = unwrapData(response)
            val counts = data?.optJSONObject("comment_counts")
            chunk.forEach { id ->
                result[id] = counts?.readLong(id)?.coerceAtLeast(0L) ?: 0L
            }
        }
        return result
    }

    override suspend fun likeComment(
        context: TheaterCommentContext,
        commentId: String,
    ): TheaterCommentReactionResult {
        // The result is built locally with likeCount 0, not read from the response.
        requestAction(commentId, 1, 10006002)
        return TheaterCommentReactionResult(
            commentId = commentId,
            likeCount = 0,
            isLiked = true,
        )
    }

    override suspend fun unlikeComment(
        context: TheaterCommentContext,
        commentId: String,
    ): TheaterCommentReactionResult {
        // Same flow as likeComment, with action type 3 and its own accepted duplicate code.
        requestAction(commentId, 3, 10006003)
        return TheaterCommentReactionResult(
            commentId = commentId,
            likeCount = 0,
            isLiked = false,
        )
    }

    override suspend fun deleteComment(
        context: TheaterCommentContext,
        commentId: String,
    ): TheaterCommentDeleteResult {
        val body = JSONObject().apply {
            put("comment_id", commentId)
        }
        val response = request("/api/biz/v1/comment/delete_v2", body, "delete_comment")
        // Skips unwrapData: success requires the top-level "data" to be the boolean true, so a
        // number or a string there counts as failure.
        val deleted = response.opt("data") == true
        if (!deleted) {
            throw TheaterCommentRemoteException("delete failed")
        }
        return TheaterCommentDeleteResult(commentId)
    }

    /**
     * Succeeds when data.success reads true, or when duplicate_action_code equals expectedCode;
     * otherwise it throws. A missing data object also throws.
     */
    private suspend fun requestAction(commentId: String, actionType: Int, expectedCode: Int) {
        val body = JSONObject().apply {
            put("comment_id", commentId)
            put("action_type", actionType)
        }
        val response = request("/api/biz/v1/comment/action", body, "comment_action")
        val data = unwrapData(response) ?: throw TheaterCommentRemoteException("missing action data")
        val success = data.readBoolean("success")
        val code = data.readInt("duplicate_action_code")
        if (!success && code != expectedCode) {
            throw TheaterCommentRemoteException("comment action failed")
        }
    }

    private suspend fun request(
        path: String,
        body: JSONObject,
        requestName: String,
    ): JSONObject {
        // Sends the body as POST and reads the response back as a raw string, which is parsed
        // below.
        val responseResult = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setMethod("POST")
            .setPath(path)
            .request(body)
        // Transport failures are logged with the request name and rethrown unchanged.
        responseResult.exceptionOrNull()?.let { throwable ->
            BLog.logThrowableWithMessage(TAG, "$requestName request failed: ${throwable.message}", throwable)
            throw throwable
        }
        val responseString = responseResult.getOrThrow()
        val root = try {
            JSONObject(responseString)
        } catch (_: Throwable) {
            throw TheaterCommentRemoteException("invalid json")
        }
        // A response without ret is rejected even if it is otherwise valid JSON.
        if (!root.has("ret")) {
            throw TheaterCommentRemoteException("missing ret")
        }
        val ret = root.optString("ret").trim()
        // An empty ret is accepted just like "0". For other values, a blank errmsg becomes a
        // message such as "ret=5".
        if (ret.isNotEmpty() && ret != "0") {
            val errMsg = root.optString("errmsg").ifBlank { "ret=$ret" }
            throw TheaterCommentRemoteException(errMsg)
        }
        return root
    }

    /**
     * Accepts both key spellings; returns null when neither holds an object, and callers decide
     * whether that is fatal.
     */
    private fun unwrapData(root: JSONObject): JSONObject? {
        return root.optJSONObject("data") ?: root.optJSONObject("Data")
    }

    private fun parseOffset(cursor: String?): Int? {
        return cursor?.trim()?.toIntOrNull()?.takeIf { it > 0 }
    }

    private fun parseItem(
        context: TheaterCommentContext,
        json: JSONObject,
        serverTimeMillis: Long?,
        currentUser: TheaterCommentUser? = null,
        isReply: Boolean,
        forcePatchCurrentUser: Boolean = false,
    ): TheaterCommentItem? {
        // Only an explicit status of 0 skips the entry; a missing or non-numeric status keeps it.
        if (json.readInt("status") == 0) return null
        val commentId = normalizeId(json.optString("comment_id")) ?: return null
        // Inline replies get this comment as their parent and are deduplicated by their resolved
        // id.
        val replies = json.optJSONArray("reply_list").toJsonObjects()
            .mapNotNull { reply -> parseReplyItem(context, reply, commentId, serverTimeMillis) }
            .distinctBy { it.commentId }
        // Falls back to the number of inline replies when reply_count is absent.
        val replyCount = json.readInt("reply_count") ?: replies.size
        return TheaterCommentItem(
            commentId = commentId,
            parentId = normalizeId(json.optString("parent_id")),
            rootId = null,
            replyToUser = null,
            user = parseUser(context, json.optJSONObject("user_info"), currentUser, forcePatchCurrentUser),
            content = TheaterCommentText.truncateContent(json.optString("text")),
            createdAtMillis = json.getTimestamp("create_time") ?: System.currentTimeMillis(),
            referenceNowMillis = serverTimeMillis,
            likeCount = json.readLong("digg_count") ?: 0L,
            replyCount = replyCount,
            isLiked = json.readBoolean("user_digged"),
            isFirstComment = false,
            isContentExpanded = false,
            isPending = false,
            isRetryableFailure = false,
            isRepliesLoading = false,
            replyCursor = replies.size.takeIf { it in 1 until replyCount }?.toString(),
            replies = replies,
            reviewStatus = json.readInt("review_status"),
            extra = json.optString("extra").takeIf { it.isNotBlank() },
            isCreatedByViewer = json.readBoolean("is_created_by_viewer"),
            visibleReplyCount = replies.size,
        )
    }

    private fun parseReplyItem(
        context: TheaterCommentContext,
        json: JSONObject,
        parentCommentId: String,
        serverTimeMillis: Long?,
        currentUser: TheaterCommentUser? = null,
        replyToUser: TheaterCommentUser? = null,
        forcePatchCurrentUser: Boolean = false,
        isSendingResult: Boolean = false,
        fallbackReplyToCommentId: String? = null,
    ): TheaterCommentItem? {
        if (json.readInt("status") == 0) return null
        // A list reply needs reply_id, but a just-sent reply may fall back to comment_id.
        val replyId = normalizeId(json.optString("reply_id"))
            ?: (if (isSendingResult) normalizeId(json.optString("comment_id")) else null)
            ?: return null
        // For list entries the root comes from comment_id, then reply_to_comment_id, then the
        // given parent; for a send result it is always the parent.
        val replyToCommentId = if (isSendingResult) {
            parentCommentId
        } else {
            normalizeId(json.optString("comment_id"))
                ?: normalizeId(json.optString("reply_to_comment_id"))
                ?: parentCommentId
        }
        val replyToReplyId = normalizeId(json.optString("reply_to_reply_id")) ?: fallbackReplyToCommentId
        // A reply-to user is resolved only for replies to replies. The passed replyToUser acts as
        // the local fallback, and because patching is off, server fields win.
        val replyToUserResolved = if (replyToReplyId != null) {
            parseUser(context, json.optJSONObject("reply_to_user_info"), replyToUser)
        } else {
            null
        }
        return TheaterCommentItem(
            commentId = replyId,
            parentId = replyToReplyId ?: replyToCommentId,
            rootId = replyToCommentId,
            replyToUser = replyToUserResolved,
            user = parseUser(context, json.optJSONObject("user_info"), currentUser, forcePatchCurrentUser),
            content = TheaterCommentText.truncateContent(json.optString("text")),
            createdAtMillis = json.getTimestamp("create_time") ?: System.currentTimeMillis(),
            referenceNowMillis = serverTimeMillis,
            likeCount = json.readLong("digg_count") ?: 0L,
            replyCount = 0,
            isLiked = json.readBoolean("user_digged"),
            isFirstComment = false,
            isContentExpanded = false,
            isPending = false,
            isRetryableFailure = false,
            isRepliesLoading = false,
            replyCursor = null,
            replies = emptyList(),
            reviewStatus = json.readInt("review_status"),
            extra = json.optString("extra").takeIf { it.isNotBlank() },
            isCreatedByViewer = json.readBoolean("is_created_by_viewer"),
        )
    }

    /**
     * Each field is chosen between server data and the local user: server first normally, local
     * first when patching. Example: not patching, a blank server nickname and a local "Ann" give
     * "Ann"; if both are blank, a fixed default nickname is used. The uid falls back to an empty
     * string.
     */
    private fun parseUser(
        context: TheaterCommentContext,
        json: JSONObject?,
        currentUser: TheaterCommentUser?,
        forcePatchCurrentUser: Boolean = false,
    ): TheaterCommentUser {
        val nickname = json?.optString("nick_name")?.trim()?.ifEmpty { null }
        val remoteUserId = normalizeId(json?.optString("user_id"))
        val remoteUid = json?.optString("sec_uid")?.trim()?.ifEmpty { null }
        val currentUid = currentUser?.uid?.takeIf { it.isNotEmpty() }
        val currentSecUid = currentUser?.secUid?.trim()?.ifEmpty { null }
        val currentNickname = currentUser?.nickname?.trim()?.ifEmpty { null }
        val remoteAvatarUrl = json?.optString("avatar_url")?.trim()?.ifEmpty { null }
        val currentAvatarUrl = currentUser?.avatarUrl?.ifEmpty { null }
        // Local user data only wins when patching is requested and a current uid is known.
        val patchCurrentUser = forcePatchCurrentUser && currentUid != null
        val resolvedUid = if (patchCurrentUser) {
            currentUid ?: ""
        } else {
            remoteUserId ?: currentUid ?: ""
        }
        val resolvedSecUid = if (patchCurrentUser) {
            currentSecUid ?: remoteUid
        } else {
            remoteUid ?: currentSecUid
        }
        val resolvedNickname = if (patchCurrentUser) {
            currentNickname ?: nickname ?: "用户"
        } else {
            nickname ?: currentNickname ?: "用户"
        }
        val resolvedAvatarUrl = if (patchCurrentUser) {
            currentAvatarUrl ?: remoteAvatarUrl
        } else {
            remoteAvatarUrl ?: currentAvatarUrl
        }
        return TheaterCommentUser(
            uid = resolvedUid,
            secUid = resolvedSecUid,
            nickname = resolvedNickname,
            avatarUrl = resolvedAvatarUrl,
            isAuthor = resolvedUid.isNotEmpty() && resolvedUid == context.authorUid,
            isCurrentUser = isCurrentUser(
                uid = resolvedUid,
                secUid = resolvedSecUid,
                user = context.currentUser,
            ),
        )
    }

    /**
     * Keys are comment_id, then reply_id. Entries with neither are dropped here, and the first
     * copy of a key wins across all sources in argument order.
     */
    private fun mergeLists(vararg sources: List<JSONObject>): List<JSONObject> {
        val seen = mutableSetOf<String>()
        return buildList {
            sources.forEach { source ->
                source.forEach { json ->
                    val key = commentKey(json, false) ?: return@forEach
                    if (seen.add(key)) {
                        add(json)
                    }
                }
            }
        }
    }

    /**
     * Same as mergeLists, but reply_id is preferred, so reply entries that also carry their root's
     * comment_id are not collapsed together.
     */
    private fun mergeReplyLists(vararg sources: List<JSONObject>): List<JSONObject> {
        val seen = mutableSetOf<String>()
        return buildList {
            sources.forEach { source ->
                source.forEach { json ->
                    val key = commentKey(json, true) ?: return@forEach
                    if (seen.add(key)) {
                        add(json)
                    }
                }
            }
        }
    }

    private fun commentKey(json: JSONObject, isReply: Boolean): String? {
        return if (isReply) {
            normalizeId(json.optString("reply_id")) ?: normalizeId(json.optString("comment_id"))
        } else {
            normalizeId(json.optString("comment_id")) ?: normalizeId(json.optString("reply_id"))
        }
    }

    /**
     * A null array gives an empty list, and elements that are not JSON objects are skipped.
     */
    private fun JSONArray?.toJsonObjects(): List<JSONObject> {
        if (this == null) return emptyList()
        return buildList {
            for (index in 0 until length()) {
                optJSONObject(index)?.let { add(it) }
            }
        }
    }

    /**
     * Blank values and "0" mean no id. Since org.json's optString returns an empty string for a
     * missing key, missing ids also become null.
     */
    private fun normalizeId(value: String?): String? {
        return value?.trim().orEmpty().takeIf { it.isNotEmpty() && it != "0" }
    }

    /**
     * Accepts JSON numbers, with fractions truncated, or numeric strings with surrounding spaces;
     * anything else gives null.
     */
    private fun JSONObject.readLong(key: String): Long? {
        return when (val value = opt(key)) {
            is Number -> value.toLong()
            is String -> value.trim().toLongOrNull()
            else -> null
        }
    }

    private fun JSONObject.readInt(key: String): Int? {
        return when (val value = opt(key)) {
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull()
            else -> null
        }
    }

    /**
     * Strings count as true only for "true", "1" or "yes", in any case; missing keys and other
     * types read as false.
     */
    private fun JSONObject.readBoolean(key: String): Boolean {
        return when (val value = opt(key)) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            is String -> value.trim().lowercase().let { it == "true" || it == "1" || it == "yes" }
            else -> false
        }
    }

    private fun JSONObject.getTimestamp(key: String): Long? {
        return readLong(key)?.let(TheaterCommentTimestamp::normalizeToSeconds)?.times(1000)
    }

    /**
     * The server time is read from the response root's svr_time, in milliseconds; a null receiver
     * or a missing key gives null.
     */
    private fun JSONObject?.getServerTime(): Long? {
        return this?.getTimestamp("svr_time")
    }

    /**
     * Every validation failure in this class is raised as this IllegalStateException subclass.
     */
    private class TheaterCommentRemoteException(message: String) : IllegalStateException(message)

    private companion object {
        private const val TAG = "TheaterCommentRemoteService"
    }
}
