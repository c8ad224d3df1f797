package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 一些遗留的，无法确定时候默认开启的测试代码
 */
class LegacyAbilityTag : GlobalTag() {
    /**
     * Catch-all for legacy test code, mostly debug values injected into second-party libraries;
     * kept open.
     */
    private val isDefaultOpen = true
    override fun isDefaultOpen(): Boolean = isDefaultOpen
    override fun getDescription(): String = "一些遗留的无法确认是否默认开启的测试代码，大多为二方库 Debug 值注入，无法确认影响面，暂时先以这个 Tag 标注，默认开启，后续推进相关负责人改造"
    override fun getOwner(): String = "owner.a@corp.example"
}
