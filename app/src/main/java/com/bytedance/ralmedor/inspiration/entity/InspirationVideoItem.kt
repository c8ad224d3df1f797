/*
 * One video's URLs, status, duration and size; equality is by reference.
 */
package com.bytedance.ralmedor.inspiration.entity

class InspirationVideoItem(
    val coverUrl: String,
    val videoUrl: String,
    /**
     * 视频生成状态
     */
    val status: VideoStatus,
    val duration: Long,
    val width: Int,
    val height: Int
)
