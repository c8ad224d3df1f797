/*
 * Holds one word text with a nullable integer badge and a nullable groupId.
 */
package com.bytedance.ralmedor.inspiration.model

data class InspirationGuessWord(
    val word: String,
    val badge: Int?,
    val groupId: String?,
)
