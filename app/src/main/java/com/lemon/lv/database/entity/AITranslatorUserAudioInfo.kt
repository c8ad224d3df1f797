package com.lemon.lv.database.entity

/**
 * 临时保存用户
 */
data class AITranslatorUserAudioInfo(
    val useCacheAudio: Boolean = false, // 使用缓存音频
    val cacheAudioVid: String = "", // 使用缓存音频VID
    val audioPath: String = "", // 音频本地路径
    val audioText: String = "", // 音频对应的文本
    val textLanguage: String = "", // 朗读文本的语言
)
