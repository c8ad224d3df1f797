package com.ralmedor.edit.component.shots

/**素材信息 */
data class Material(
    val id: String,
    val startTime: Long,
    val duration: Long,
    val path: String,
    val materialId: String,
    val sourcePlatform: Int,
    val localMediaFrom: String = ""
) : IShotClickableItem
