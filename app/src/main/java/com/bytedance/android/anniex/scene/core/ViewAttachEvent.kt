package com.bytedance.android.anniex.scene.core

/**
 * View 添加到窗口事件
 * @property url URL
 * @property timestamp 事件发生时间戳
 * @property sessionId 会话 ID
 */
data class ViewAttachEvent(
    val url: String,
    val timestamp: Long,
    val sessionId: String?
) {

    /**
     * 重写 hashCode 方法，用于在集合中识别相等对象
     */
    override fun hashCode(): Int = url.hashCode()

    /**
     * 重写 equals 方法，用于在集合中识别相等对象
     */
    override fun equals(other: Any?): Boolean = if (other is ViewAttachEvent) url == other.url else false
}
