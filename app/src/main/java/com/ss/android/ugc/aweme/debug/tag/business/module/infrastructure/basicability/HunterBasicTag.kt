/*
 * Extends BasicAbilityTag with a fixed owner and description, and overrides isDefaultOpen so it
 * always returns true.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.basicability

class HunterBasicTag : BasicAbilityTag() {
    override val owner get(): String = "developer2@company.example"
    override val description get(): String = "Hunter 测试能力开关"
    override val isDefaultOpen get(): Boolean = true
}
