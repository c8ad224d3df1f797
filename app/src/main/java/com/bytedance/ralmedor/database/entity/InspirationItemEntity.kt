/*
 * Holds one inspiration item row, with its payload stored as a JSON string.
 */
package com.bytedance.ralmedor.database.entity

data class InspirationItemEntity(
    val id: String,
    val groupId: String,
    val effectType: Int,
    val createTime: Long,
    val dataJson: String
) {
    companion object
}
