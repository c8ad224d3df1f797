/*
 * Mutable per-user holder of an update time plus separate image and video configuration JSON
 * strings.
 */
package com.bytedance.dreamina.database.entity

data class ModelConfigEntity(
    var uid: String,

    var updatedTime: Long,

    var imageConfigJson: String,

    var videoConfigJson: String
) {
    companion object
}
