/*
 * Turns an upload error code and server message into the Chinese text shown to the user. If the
 * flag allows it and the server message has visible text, that message is returned as is.
 * Otherwise a fixed per-code message is chosen, with a generic upload-failure text for unknown
 * codes.
 */
package com.bytedance.pippit.inputbox.upload

internal object MaterialUploadErrorMessageFormatter {

    fun formatErrorMessage(code: Int, rawMessage: String, showOriginalServerMessage: Boolean): String {
        // A blank or whitespace-only raw message falls through to the code table even when the
        // flag is true. For example, (2012, "  ", true) yields the image-upload failure text.
        if (showOriginalServerMessage && rawMessage.isNotBlank()) {
            return rawMessage
        }
        val message = when (code) {
            2001 -> "素材文件已失效，请重新选择后上传"
            2002,
            2007 -> "素材信息不完整，请重新选择后上传"
            1001 -> "素材配置异常，请重新选择后上传"
            1002 -> "当前场景暂不支持上传该素材"
            1003 -> "请登录后再上传素材"
            2004 -> "当前素材来源暂不支持上传"
            2005 -> "上传服务暂不可用，请稍后重试"
            1004 -> "当前素材需要开通权益后使用"
            2009 -> "工作区信息异常，请稍后重试"
            2010 -> "素材安全检测暂不可用，请稍后重试"
            2011,
            2017 -> "素材安全检测异常，请稍后重试"
            2014,
            2015 -> "上传结果异常，请稍后重试"
            2016 -> "素材同步失败，请稍后重试"
            2012 -> "图片上传失败，请稍后重试"
            2013 -> "视频上传失败，请稍后重试"
            else -> "素材上传失败，请稍后重试"
        }
        return finalizeMessage(message, code)
    }

    // Currently returns the message unchanged.
    private fun finalizeMessage(message: String, code: Int): String {
        return message
    }
}
