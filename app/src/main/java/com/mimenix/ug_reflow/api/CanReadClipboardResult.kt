/*
 * Immutable value that holds whether the clipboard may be read, whether the read must wait for the
 * next activity resume, and a message, with equals, hashCode and toString all based on those three
 * fields.
 */
package com.mimenix.ug_reflow.api

/**
 * 剪贴板权限结果
 * @param canRead 是否有剪贴板权限
 * @param needWaitNextActivityResume 是否需要等待下一个Activity恢复
 * @param msg 消息
 */
class CanReadClipboardResult(
    val canRead: Boolean,
    val needWaitNextActivityResume: Boolean,
    val msg: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CanReadClipboardResult) return false

        if (canRead != other.canRead) return false
        if (needWaitNextActivityResume != other.needWaitNextActivityResume) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from 1 or 0 for canRead and multiplies by 31 before adding each later
        // field, so true, false and a msg hash h give 31*31 + h = 961 + h.
        var result = if (canRead) 1 else 0
        result = 31 * result + (if (needWaitNextActivityResume) 1 else 0)
        result = 31 * result + msg.hashCode()
        return result
    }

    override fun toString(): String {
        return "CanReadClipboardResult(canRead=$canRead, needWaitNextActivityResume=$needWaitNextActivityResume, msg=$msg)"
    }

}
