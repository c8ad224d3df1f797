/*
 * Holds one project upload record whose fields map to JSON keys through Gson serialized names; id,
 * folderId and folderName carry no such name, and folderId defaults to -1.
 */
package com.lemon.lv.database.entity

import com.google.gson.annotations.SerializedName

class UploadProjectItem(
    var id: Int = 0,

    @SerializedName("spaceId")
    var spaceId: Long = 0,

    @SerializedName("projectId")
    var projectId: String = "",

    @SerializedName("pkgMetaData")
    var pkgMetaData: String = "",

    @SerializedName("progress")
    var progress: Int = 0,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("isOverride")
    var isOverride: Int = 0,

    @SerializedName("uploadErrorCode")
    var uploadErrorCode: Int = 0,

    var folderId: Long = -1L,

    var folderName: String = ""
) {
    /**
     * Returns true only when both projectId and pkgMetaData are non-empty; progress, status and
     * the other fields are not checked.
     */
    fun isVaild(): Boolean {
        return projectId.isNotEmpty() && pkgMetaData.isNotEmpty()
    }
}
