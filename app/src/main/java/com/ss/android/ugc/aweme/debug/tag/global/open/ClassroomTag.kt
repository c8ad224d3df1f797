/*
 * Declares a GlobalTag whose description ties it to a UI screenshot tool rather than to its class
 * name; it is open by default.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 *  描述: 截图工具
 *
 */
class ClassroomTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "ui 截屏工具"
    override val owner get(): String = "owner.c@corp.example"
}
