/*
 * Record of a detect task: submit id, local and extract paths, duration, size, status and owner.
 */
package com.bytedance.dreamina.database.entity

/**
 * Only duration is a var and can change after construction; defaults give empty strings, zeros and
 * nulls.
 */
data class VideoTemplateDetectTaskEntity(

    val submitId: String = "",

    val localPath: String = "",

    val extractPath: String? = null,

    var duration: Long = 0L,

    val width: Int = 0,

    val height: Int = 0,

    val status: Int = 0,

    val vid: String? = null,

    val userId: Long? = null
) {
    companion object
}
