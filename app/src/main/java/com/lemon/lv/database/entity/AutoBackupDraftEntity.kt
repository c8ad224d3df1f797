/*
 * Mutable record holding a user ID, package, space and local project IDs, metadata text, update
 * time and a mark flag.
 */
package com.lemon.lv.database.entity

class AutoBackupDraftEntity(
    id: Int = 0,
    uid: Long = 0L,
    upPackageId: Long = 0L,
    localProjectId: String = "",
    spaceId: Long = 0L,
    pkgMetaData: String = "",
    updateTime: Long = 0L,
    isMark: Boolean = false
) {

    var id = 0
    var uid = 0L
    var upPackageId = 0L

    var localProjectId: String = ""

    var spaceId: Long = 0

    var pkgMetaData: String = ""

    var updateTime: Long = 0L
    var isMark: Boolean = false

    /**
     * The constructor parameters aren't properties, so init copies each one into its mutable
     * field, which can be reassigned later.
     */
    init {
        this.id = id
        this.uid = uid
        this.upPackageId = upPackageId
        this.localProjectId = localProjectId
        this.spaceId = spaceId
        this.pkgMetaData = pkgMetaData
        this.updateTime = updateTime
        this.isMark = isMark
    }
}
