/*
 * Declares an MVideoTag subclass that mirrors DanmakuTag's overrides: its description and owner
 * are constants, and isDefaultOpen and isSolidify both return false.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.mvideo

/**
 * 弹幕 VERBOSE 日志控制开关
 *
 */
class DanmakuVerboseTag : MVideoTag() {
    override val description: String
        get() = "弹幕VERBOSE级别的日志"
    override val owner: String
        get() = "owner.i@tags.example"

    override val isDefaultOpen: Boolean
        get() = false
    override val isSolidify: Boolean
        get() = false
}
