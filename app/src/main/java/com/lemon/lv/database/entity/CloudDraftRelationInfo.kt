/*
 * Room entity linking a local project to its cloud copy for one uid, with separate key,
 * update-time, package-id and completion columns for the up, down and cl sides. Only the up and
 * down fields feed getCloudKey and canUpload; canUpload takes a fresh local edit time or defaults
 * to the stored one.
 */
package com.lemon.lv.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CloudDraftRelationInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var uid: Long = 0,
    var projectId: String = "",
    var localUpdateTime: Long = 0,
    var upKey: String = "",
    var upUpdateTime: Long = 0, // 上次上传成功的时间
    var upPackageId: Long = 0,
    var upCompleteAt: Long = 0,
    var upStartTime: Long = 0, // 上传开始时间
    var upEndTime: Long = 0, // 上传结束时间
    var downKey: String = "",
    var downUpdateTime: Long = 0,
    var downPackageId: Long = 0,
    var downCompleteAt: Long = 0,
    var downStartTime: Long = 0, // 下载开始时间
    var downEndTime: Long = 0, // 下载结束时间
    var clKey: String = "",
    var clUpdateTime: Long =0,
    var clPackageId: Long = 0,
    var clCompleteAt: Long = 0,
    // 创建来源信息
    var createSourceInfo: String = "",
    var spaceId: Long = 0,
) {
    /**
     * Prefers the upload key, then the download key, and returns an empty string when neither is
     * set.
     */
    fun getCloudKey(): String {
        if (upKey.isNotEmpty()) return upKey

        if (downKey.isNotEmpty()) return downKey

        return ""
    }

    /**
     * The side with the later update time counts as the last sync, and upload is allowed when the
     * local time differs from it. Example: upKey set, upUpdateTime 200, downUpdateTime 100 and
     * local 300 gives true, while local 200 gives false.
     */
    fun canUpload(localUpdateTime: Long = this.localUpdateTime): Boolean {
        if (upKey.isEmpty() && downKey.isEmpty()) return true
        if (upKey.isNotEmpty() && localUpdateTime != upUpdateTime && upUpdateTime != 0L && upUpdateTime > downUpdateTime) {
            return true
        }
        if (downKey.isNotEmpty() && localUpdateTime != downUpdateTime && downUpdateTime != 0L && downUpdateTime > upUpdateTime) {
            return true
        }
        return false
    }

    override fun toString(): String {
        return "CloudDraftRelationInfo(id=$id, uid=$uid, projectId='$projectId', localUpdateTime=$localUpdateTime, " +
            "upKey='$upKey', upUpdateTime=$upUpdateTime, upPackageId=$upPackageId, upCompleteAt=$upCompleteAt, " +
            "upStartTime=$upStartTime, upEndTime=$upEndTime, downKey='$downKey', downUpdateTime=$downUpdateTime, " +
            "downPackageId=$downPackageId, downCompleteAt=$downCompleteAt, downStartTime=$downStartTime, " +
            "downEndTime=$downEndTime, clKey='$clKey', clUpdateTime=$clUpdateTime, clPackageId=$clPackageId, " +
            "clCompleteAt=$clCompleteAt, createSourceInfo='$createSourceInfo', spaceId=$spaceId)"
    }
}
