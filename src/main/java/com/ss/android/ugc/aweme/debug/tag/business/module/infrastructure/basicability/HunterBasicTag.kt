package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.basicability

class HunterBasicTag : BasicAbilityTag() {
    override fun getOwner(): String = "developer2@company.example"
    override fun getDescription(): String = "Hunter 测试能力开关"
    /**
     * Besides LPPDebugTag, this is the only tag shown that reports default-open as true.
     */
    override fun isDefaultOpen(): Boolean = true
}
