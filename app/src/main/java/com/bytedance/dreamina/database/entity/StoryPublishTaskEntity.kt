/*
 * Immutable record of a publish task: ids, description, status, progress, production and
 * compressDone values.
 */
package com.bytedance.dreamina.database.entity

/**
 * Every parameter has a default, so StoryPublishTaskEntity() yields blank strings, null act fields
 * and zero counters.
 */
data class StoryPublishTaskEntity(

    val taskId: String = "",

    val description: String = "",

    val vid: String = "",

    val actKey: String? = null,

    val actName: String? = null,

    val status: String = "",

    val progress: Int = 0,

    val production: String = "",

    val compressDone: Int = 0

) {
    companion object
}
