/*
 * Holds an immutable value that pairs a template id and symbol with a path and creation time.
 */
package com.lemon.lv.database.entity

data class MultiTemplatePreparedEntity(
    val templateIdSymbol: String,
    val templateId: String,
    val path: String,
    val createTime: Long,
)
