/*
 * Holds the cover of a direct generation result with a JSON round-trip. Blank paths or URLs are
 * dropped on both write and read, and ratio defaults to 0.5625.
 */
package com.bytedance.pippit.unifiedagent.api

import org.json.JSONObject

/**
 * 直接生成结果的封面，包含可选的本地路径、远程 URL 与宽高比。
 */
data class DirectGenerationCover(
    val localPath: String? = null,
    val remoteUrl: String? = null,
    val ratio: Float = 0.5625f,
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
        localPath
            ?.takeIf { it.isNotBlank() }
            ?.let { json.put("localPath", it) }
        remoteUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { json.put("remoteUrl", it) }
        json.put("ratio", ratio)
        return json
    }

    companion object {
        fun fromJson(obj: JSONObject?): DirectGenerationCover {
            return DirectGenerationCover(
                localPath = obj?.optString("localPath")?.takeIf { it.isNotBlank() },
                remoteUrl = obj?.optString("remoteUrl")?.takeIf { it.isNotBlank() },
                ratio = obj?.optDouble("ratio", 0.5625)?.toFloat() ?: 0.5625f,
            )
        }
    }
}
