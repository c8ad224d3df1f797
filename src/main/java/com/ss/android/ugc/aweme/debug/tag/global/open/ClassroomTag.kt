package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 *  描述: 截图工具
 *
 */
class ClassroomTag : GlobalTag() {
    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen
    /**
     * The description names a UI screenshot tool; it is open by default.
     */
    override fun getDescription(): String = "ui 截屏工具"
    override fun getOwner(): String = "owner.c@corp.example"
}
