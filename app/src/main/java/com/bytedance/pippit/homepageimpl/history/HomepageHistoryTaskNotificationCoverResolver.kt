package com.bytedance.pippit.homepageimpl.history

import org.json.JSONObject

/**
 * Finds a task notification's cover URL: the record itself first, then its generate info, then
 * its parent. A blank value moves on to the next key.
 */
internal object HomepageHistoryTaskNotificationCoverResolver {
    private val coverKeys = listOf("coverUrl", "cover_url", "cover")

    fun resolveCover(obj: JSONObject, parent: JSONObject?, generateInfo: JSONObject?): String? {
        return listOfNotNull(obj, generateInfo, parent).firstNotNullOfOrNull { source ->
            coverKeys.firstNotNullOfOrNull { key -> if (source.isNull(key)) null else source.optString(key).trim().takeIf { it.isNotBlank() } }
        }
    }
}
