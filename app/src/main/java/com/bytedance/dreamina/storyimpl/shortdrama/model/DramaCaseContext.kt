/*
 * Holds the raw type, source tab key, schema and jump type for a drama case.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class DramaCaseContext(
    val rawType: String,
    val sourceTabKey: String,
    val schema: String,
    val jumpType: String
)
