/*
 * Holds one cloud backup draft as mutable properties, each with a default, so an instance can be
 * created empty and filled in later.
 */
package com.lemon.lv.database.entity

class CloudBackupDraftEntity(
    var id: Int = 0,
    var uid: Long = 0,
    var projectId: String = "",
    var spaceId: Long = 0,
    var folderId: Long = -1,
    var pkgMetaData: String = "",
    var size: Long = 0,
    var isOverride: Int = 0,
    var uploadTime: Long = 0,
    var isAuto: Boolean = false,
    var isStart: Boolean = false,
    var hasRecover: Boolean = false
) {

    /**
     * Prints only uid, projectId and spaceId, leaving every other field out of the text.
     */
    override fun toString(): String {
        return "uid: $uid, projectId: $projectId, spaceId: $spaceId"
    }
}
