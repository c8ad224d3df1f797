package com.lemon.lv.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CloudDownloadRecoverEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    // 记录是草稿还是平铺
    var type: Int = 0,
    // uid
    var uid: Long = 0,
    // entryId 对应工程的id
    var entryId: Long = 0,
    // spaceId 云空间id，平铺下载时使用
    var spaceId: Long = 0,
    // 记录工程id
    var projectId: String = "",
    // 用户传递的路径
    var path: String = "",
    // 分配的下载serviceId
    var workspaceId: String = "",
    // 透传到下载层的scene
    var scene: String = "",
    var from: String = "",
    // 是否开始
    var isStart: Boolean = false,
    var hasRecover: Boolean = false,
    // 有待下载任务并存下载任务的key
    var taskDBKey: String = "",
) {

    /**
     * Single-line log text; it leaves out id and hasRecover.
     */
    override fun toString(): String {
        return "type: $type uid: $uid, entryId：$entryId spaceId: $spaceId projectId: $projectId path: $path workspaceId: $workspaceId scene: $scene from: $from isStart: $isStart taskDBKey: $taskDBKey"
    }
}
