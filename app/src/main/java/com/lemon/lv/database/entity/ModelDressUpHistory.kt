/*
 * Records one dress-up task for a user, with its type, task id and insert time; id defaults to 0.
 */
package com.lemon.lv.database.entity

data class ModelDressUpHistory constructor(
    val id: Long = 0L,
    val insertTime: Long,
    val userId: Long,
    val type: Int,
    val taskId: String,
) {
    override fun toString(): String {
        return "ModelDressUpHistory(id=$id, insertTime=$insertTime, userId=$userId, type=$type, taskId=$taskId)"
    }
}
