/*
 * Describes one screen recording by id, file path, display name, duration and add timestamp; the
 * class is open so it can be subclassed.
 */
package com.lemon.lv.database.entity

open class ScreenRecordInfo(
    var id: Long = 0,
    filePath: String = "",
    displayName: String = "",
    var duration: Long = 0,
    var addTimestamp: Long = 0
) {
    var filePath: String = filePath
    var displayName: String = displayName
}
