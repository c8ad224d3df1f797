/*
 * Records where paging stands for one media type in one folder. Paging times and the last loaded
 * media belong to each immutable state. The has-more flag and the overall first and last media are
 * read on each access from FolderKey maps keyed by type, so all states sharing a folderKey and
 * type see the same values. toString dumps everything as JSON for logs.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.common.ext.folderKeyName
import com.mimenix.gallery.local.common.ext.isDebug
import com.mimenix.gallery.local.repo.ext.describeFolderKey
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Generated equals, hashCode and copy use only the constructor values, not the map-backed getters.
 */
data class FolderQueryState(
    /** 媒体类型 */
    val type: LocalMediaData.Type,
    /** 查询条件 */
    val folderQueryParam: FolderQueryParam,
    /** 文件夹Key */
    val folderKey: FolderKey,
    /** 当前文件夹接下来分页查询的起始时间 */
    val nextPagedTime: Long = Long.MAX_VALUE,
    /** 当前文件夹前一个分页查询的起始时间 */
    val prevPagedTime: Long = Long.MAX_VALUE,
    /** 上次查询的最后一个媒体 */
    val loadedLastMedia: LocalMediaData? = null,
) {
    /**
     * Setting this flag changes hasMore for every state on the same folderKey and type.
     */
    val hasMoreFlag: AtomicBoolean?
        get() = folderKey.mediaHasMore[type]

    // 没有记录时视为还有更多
    val hasMore: Boolean
        get() = hasMoreFlag?.get() ?: true

    val overallLastMedia: LocalMediaData?
        get() = folderKey.lastMediaMap[type]

    val overallFirstMedia: LocalMediaData?
        get() = folderKey.firstMediaMap[type]


    override fun toString(): String {
        // The id is hashCode, so equal states log the same id.
        val json = JSONObject()
            .put("id", hashCode())
            .put("type", type)
            .put("folderKey", folderKey.folderKeyName())
            .put("nextPagedTime", nextPagedTime)
            .put("prevPagedTime", prevPagedTime)
            .put("hasMore", hasMore)
            .putOpt("hasMoreInKey", folderKey.describeFolderKey())
            .putOpt("loadedLastMediaUri", loadedLastMedia?.uri ?: "")
            .putOpt("overallLastMediaUri", overallLastMedia?.uri ?: "")
            .putOpt("overallFirstMediaUri", overallFirstMedia?.uri ?: "")
            .putOpt("overallLastMediaTime", overallLastMedia?.sortTime ?: "")
            .putOpt("overallFirstMediaTime", overallFirstMedia?.sortTime ?: "")

        // Indented by two spaces in debug builds, single-line otherwise.
        return if (isDebug) json.toString(2) else json.toString()
    }

}
