/*
 * Turns a commentExtra JSON string into a TheaterCommentAnchor with root, reply and reply-to-reply
 * ids, or returns null. parseAnchor reads each id through findFirstString. That method tries alias
 * keys in order and passes each value to extractString. extractString unwraps arrays recursively
 * and rejects empty, "0" and "null" text. Malformed JSON is logged by its length only and gives
 * null instead of throwing.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentAnchor
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * 评论入口目标解析器。
 *
 * 职责：
 *   1. 解析 commentExtra JSON → [TheaterCommentAnchor]；
 *   2. 处理字段别名（camelCase / snake_case）；
 *   3. JSON 损坏时返回 null（不抛异常，原样降级）。
 */
internal object TheaterCommentLaunchParser {

    private val TAG = "TheaterCommentLaunchParser".withChgPrefix()

    /**
     * 解析 commentExtra JSON 串。
     *
     * @param commentExtra commentExtra 原始字符串（可能为 null / 空 / 乱码）。
     * @return 解析成功返回 [TheaterCommentAnchor]，三段均缺失或解析失败时返回 null（由调用方决定降级）。
     */
    fun parseAnchor(commentExtra: String?): TheaterCommentAnchor? {
        if (commentExtra.isNullOrBlank()) return null

        // Any Throwable from parsing is caught, not only JSONException, so bad input always falls
        // back to null.
        val json = try {
            JSONObject(commentExtra)
        } catch (t: Throwable) {
            // 只记录长度，不打印 JSON 原文。
            BLog.info(TAG, "[parseAnchor] invalid commentExtra json, length=${commentExtra.length}", t)
            return null
        }

        // Snake_case keys are tried before camelCase ones. For {"comment_id":"0","commentId":"42"}
        // the root id is "42", because "0" counts as absent.
        val anchor = TheaterCommentAnchor(
            rootCommentId = findFirstString(json, "comment_id", "commentId"),
            replyId = findFirstString(json, "reply_id", "replyId"),
            replyReplyId = findFirstString(
                json,
                "reply_reply_id", "replyReplyId", "replyReplyID",
            ),
        )

        BLog.info(
            TAG,
            "[parseAnchor] root=${anchor.rootCommentId}, reply=${anchor.replyId}, " +
                "replyReply=${anchor.replyReplyId}, hasTarget=${anchor.hasAnyId}",
        )

        // Returns null unless hasAnyId holds, so an object with only unrelated keys gives the same
        // result as broken JSON.
        return if (anchor.hasAnyId) anchor else null
    }

    /**
     * 从候选字段名中取第一个可解析为字符串的值。
     *
     * 支持的形态：
     *   - 直接 String；
     *   - 嵌套在 JSONArray / Iterable / 数组内的值（取第一个有效值）；
     *   - 数字 / 布尔转 String；
     *   - 空串、"0"、"null" 视为无值。
     */
    private fun findFirstString(json: JSONObject, vararg keys: String): String? {
        keys.forEach { key ->
            val value = json.opt(key)
            val extracted = extractString(value)
            if (extracted != null) return extracted
        }
        return null
    }

    private fun extractString(value: Any?): String? {
        if (value == null || value == JSONObject.NULL) return null
        // Nested containers are searched depth-first. For ["", ["7"]] the empty string is skipped
        // and "7" is returned.
        return when (value) {
            is JSONArray -> {
                for (index in 0 until value.length()) {
                    extractString(value.opt(index))?.let { return it }
                }
                null
            }

            is Iterable<*> -> {
                for (item in value) {
                    extractString(item)?.let { return it }
                }
                null
            }

            is Array<*> -> {
                for (item in value) {
                    extractString(item)?.let { return it }
                }
                null
            }

            else -> {
                // Numbers and booleans become their text, so 12 gives "12" and true gives "true".
                // JSONObject.NULL is already filtered out above.
                val text = value.toString().trim()
                text.takeIf { it.isNotEmpty() && it != "0" && it != "null" }
            }
        }
    }
}
