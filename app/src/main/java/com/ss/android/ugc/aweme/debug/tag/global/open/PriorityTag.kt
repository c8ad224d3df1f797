/*
 * Declares an open-by-default GlobalTag that, per its description, turns on priority checks in
 * offline builds and throws when anomalies are found.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 用于线下包开启优先级检测，如果存在异常则抛出
 */
class PriorityTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "用于线下包开启优先级检测，如果存在异常则抛出"
    override val owner get(): String = "owner.p@corp.example"
}
