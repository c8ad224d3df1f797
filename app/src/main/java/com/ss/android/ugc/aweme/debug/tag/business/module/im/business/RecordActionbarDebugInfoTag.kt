/*
 * Final BusinessTag subclass with a fixed description and owner; isDefaultOpen is overridden to
 * always return true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

class RecordActionbarDebugInfoTag : BusinessTag() {
    override val description = "Actions Bar 调试信息弹窗开关"
    override val owner = "owner.m@corp.example"
    override val isDefaultOpen: Boolean
        get() = true
}
