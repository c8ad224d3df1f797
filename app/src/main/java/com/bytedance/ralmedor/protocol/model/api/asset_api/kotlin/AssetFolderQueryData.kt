/*
 * One page of a folder listing: the current folder, the folder path list, the items in the folder,
 * and a cursor with a more-data flag for fetching the next page. Gson fills the fields from
 * snake_case JSON keys, and toString prints only the class name. Equality and hashing cover every
 * field, so two pages are equal only if their items and cursor also match.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 描述：响应类型数据
 */
data class AssetFolderQueryData(
    /**
     * 当前文件夹信息
     */
    @SerializedName("current_folder")
    val currentFolder: AssetFolderInfo? = null,
    /**
     * 文件夹路径列表
     */
    @SerializedName("folder_path")
    val folderPath: List<AssetFolderInfo>? = null,
    /**
     * 当前目录下的对象列表
     */
    @SerializedName("items")
    val items: List<AssetFolderItem>? = null,
    /**
     * 下一页分页游标
     */
    @SerializedName("next_cursor")
    val nextCursor: String? = null,
    /**
     * 是否还有更多数据
     */
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetFolderQueryData) return false

        if (currentFolder != other.currentFolder) return false
        if (folderPath != other.folderPath) return false
        if (items != other.items) return false
        if (nextCursor != other.nextCursor) return false
        // A null hasMore differs from false here, so a page with the flag absent and a page with
        // an explicit false are unequal.
        if (hasMore != other.hasMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentFolder?.hashCode() ?: 0
        result = 31 * result + (folderPath?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (nextCursor?.hashCode() ?: 0)
        result = 31 * result + (hasMore?.hashCode() ?: 0)
        return result
    }
}
