/*
 * Builds single-line log strings out of tagged segments such as <Where=...>. format always writes
 * a [v1] prefix with Where and What, while formatD writes only the fields that are present and has
 * no prefix.
 */
package com.ss.android.ugc.aweme.feed.logger

import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import org.json.JSONObject

object HunterLoggerUtil {
    fun format(
        where: String? = null,
        what: String? = null,
        who: String? = null,
        logType: String? = null,
        linkID: String? = null,
        extra: JSONObject? = null
    ): String {
        // Where and What are always written, so a null shows as the text null; for example
        // format("feed", "load") returns [v1]<Where=feed><What=load>.
        val builder = StringBuilder("[v1]<Where=$where><What=$what>")
        if (who.isNotNullOrEmpty()) {
            builder.append("<Who=$who>")
        }
        if (logType.isNotNullOrEmpty()) {
            builder.append("<EventType=$logType>")
        }
        if (linkID.isNotNullOrEmpty()) {
            builder.append("<LinkID=$linkID>")
        }
        // An extra with no keys is skipped; otherwise its compact JSON text is embedded, e.g.
        // <extra={"id":"1"}>.
        if (extra != null && extra.length() > 0) {
            builder.append("<extra=$extra>")
        }
        return builder.toString()
    }

    fun formatD(
        where: String? = null,
        what: String? = null,
        who: String? = null,
        logType: String? = null,
        linkID: String? = null,
        extra: JSONObject? = null
    ): String {
        // When every field is skipped, formatD returns an empty string.
        val builder = StringBuilder()
        if (where.isNotNullOrEmpty()) {
            builder.append("<Where=$where>")
        }
        if (what.isNotNullOrEmpty()) {
            builder.append("<What=$what>")
        }
        if (who.isNotNullOrEmpty()) {
            builder.append("<Who=$who>")
        }
        if (logType.isNotNullOrEmpty()) {
            builder.append("<EventType=$logType>")
        }
        if (linkID.isNotNullOrEmpty()) {
            builder.append("<LinkID=$linkID>")
        }
        if (extra != null && extra.length() > 0) {
            builder.append("<extra=$extra>")
        }
        return builder.toString()
    }
}
