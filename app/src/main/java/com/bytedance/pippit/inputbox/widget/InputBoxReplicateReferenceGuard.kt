/*
 * Returns true when any attachment is a video in SUCCESS state. An empty list returns false.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 判断当前附件区是否存在可作为 Replicate 参考的成功视频。
 */
fun List<Attachment>.hasSuccessfulVideo(): Boolean {
    return any { attachment ->
        attachment.type == "video" && attachment.state == AttachmentState.SUCCESS
    }
}
