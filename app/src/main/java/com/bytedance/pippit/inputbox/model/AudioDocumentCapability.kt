/*
 * Decides which files a ModelOption may attach using two checks. supportsAudio returns the model's
 * isSupportDocument flag and gates documents. hasAudioInput gates audio. The count and size
 * limits, the MIME list and per-file acceptance are all derived from these two checks and the
 * extension and MIME tables. Extensions are compared lowercase after the last dot.
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.pippit.inputbox.audio.isSeedAudio15

val audioExtensions = setOf("wav", "mp3")

val documentExtensions = setOf(
    "pdf",
    "doc",
    "docx",
    "xls",
    "xlsx",
    "ppt",
    "pptx",
    "txt",
    "md"
)

val audioMimeTypes = listOf(
    "audio/wav",
    "audio/x-wav",
    "audio/wave",
    "audio/vnd.wave",
    "audio/mpeg",
    "audio/mp3"
)

val documentMimeTypes = listOf(
    "application/pdf",
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/vnd.ms-excel",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    "application/vnd.ms-powerpoint",
    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    "text/plain",
    "text/markdown",
    "text/x-markdown",
    "text/x-web-markdown",
    "application/markdown"
)

/** 指示当前模型是否声明支持文档。 */
fun ModelOption.supportsAudio(): Boolean = isSupportDocument

/** 指示当前模型是否支持任何可发送附件。 */
fun ModelOption.supportsAttachments(): Boolean {
    return hasAudioInput() || supportsAudio()
}

/** 判断 MIME 是否属于支持的语音格式。 */
private fun isAudioMimeType(mimeType: String?): Boolean {
    // The audio wildcard is rejected so that only the concrete types in audioMimeTypes count. A
    // null or blank type also returns false.
    if (mimeType.isNullOrBlank() || mimeType == "audio/*") {
        return false
    }
    return mimeType in audioMimeTypes
}

/** 返回当前模型允许的最大文件数量。 */
fun ModelOption.getMaxAudioCount(): Int {
    // Without document support the limit is 0, whatever fileTotalLimit holds.
    if (!supportsAudio()) {
        return 0
    }
    return fileTotalLimit
}

/** 返回当前模型允许的单个文件最大字节数。 */
fun ModelOption.getMaxAudioSize(): Long {
    if (!supportsAudio()) {
        return 0L
    }
    return maxFileSize
}

/** 返回当前模型可接受的 MIME 类型列表。 */
fun ModelOption.getAcceptedMimeTypes(): Array<String> {
    val result = linkedSetOf<String>()
    if (supportsAudio()) {
        result += documentMimeTypes
    }
    if (hasAudioInput()) {
        if (result.isEmpty()) {
            result += "audio/*"
        }
        result += audioMimeTypes
        result += "audio/*"
    }
    return result.toTypedArray()
}

/** 根据扩展名识别文档类型：pdf/excel/ppt/word。 */
fun getDocumentCategory(fileName: String): String {
    // A name with no dot yields an empty extension and maps to "word". So do txt, md and any other
    // unknown extension.
    return when (fileName.substringAfterLast('.', "").lowercase()) {
        "pdf" -> "pdf"
        "xls", "xlsx" -> "excel"
        "ppt", "pptx" -> "ppt"
        else -> "word"
    }
}

/** 判断当前模型是否支持语音输入。 */
fun ModelOption.hasAudioInput(): Boolean {
    return when {
        isSeedAudio15(this) -> audioInputConfig?.profiles.orEmpty().values.any { profile ->
            profile.mediaCombinations.any { combination -> "audio" in combination }
        }
        else -> audioTotalLimit > 0
    }
}

/** 通过文件名或 MIME 判断是否在当前模型白名单内。 */
fun ModelOption.isAcceptedFile(fileName: String, mimeType: String?): Boolean {
    val extension = fileName.substringAfterLast('.', "").lowercase()
    if (hasAudioInput() && extension in audioExtensions) {
        return true
    }
    if (supportsAudio() && extension in documentExtensions) {
        return true
    }
    if (hasAudioInput() && isAudioMimeType(mimeType)) {
        return true
    }
    if (supportsAudio() && !mimeType.isNullOrBlank() && mimeType in documentMimeTypes) {
        return true
    }
    return false
}
