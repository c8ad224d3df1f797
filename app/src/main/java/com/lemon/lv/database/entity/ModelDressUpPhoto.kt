/*
 * Holds one photo record as an immutable value: the owner, a type and an insert time, plus
 * optional file and model details.
 */
package com.lemon.lv.database.entity

/**
 * Only insertTime, filePath, userId and type have no defaults.
 */
data class ModelDressUpPhoto(
    val id: Long = 0L,
    val insertTime: Long,
    val filePath: String?,
    val userId: Long,
    val type: Int,
    val taskId: String? = null,
    val index: Int? = null,
    val historyId: Long? = null,
    val md5: String? = null,
    val modelType: String? = null,
    val modelName: String? = null,
    val vid: String? = null,
)
