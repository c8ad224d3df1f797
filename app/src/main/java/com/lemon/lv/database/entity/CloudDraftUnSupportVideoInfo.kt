/*
 * Room table of file paths, one row per path, since filePath is the primary key.
 */
package com.lemon.lv.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CloudDraftUnSupportVideoInfo (
    @PrimaryKey
    var filePath: String = ""
) {
    override fun toString(): String {
        return "CloudDraftUnSupportVideoInfo filepath = $filePath"
    }
}
