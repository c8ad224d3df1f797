package com.ralmedor.edit.ability.shotscript.executor

// 提交 TTS 任务 bean
data class TTSTaskItem(
    val text: String,
    val modify: Boolean = false, // 是否修改过text
    val request: Boolean = false, // 是否请求过TTS
    var ttsUrl: String = "", // TTS的url
    var isEmpty: Boolean = false, // 是否空音频
    var audioDuration: Long = 0L, // TTS的duration
    val fileName: String = "", // 文件名称
    var downloadPath: String = "" // 下载路径
)
