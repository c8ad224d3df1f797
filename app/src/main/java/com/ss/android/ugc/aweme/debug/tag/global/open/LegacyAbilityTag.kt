/*
 * Declares an open-by-default GlobalTag that marks legacy test code, mostly debug values injected
 * into second-party libraries, whose impact could not be determined.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 一些遗留的，无法确定时候默认开启的测试代码
 */
class LegacyAbilityTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "一些遗留的无法确认是否默认开启的测试代码，大多为二方库 Debug 值注入，无法确认影响面，暂时先以这个 Tag 标注，默认开启，后续推进相关负责人改造"
    override val owner get(): String = "owner.a@corp.example"
}
