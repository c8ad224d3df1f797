package com.bytedance.ralmedor.inspiration.model

/**
 * 搜索 sug 词
 *
 * @property word sug 词文案
 * @property groupId 搜索 groupId
 */
data class InspirationSearchSugWord(
    val word: String,
    val groupId: String?,
)
