/*
 * Declares a GlobalTag described as keeping test builds from registering the RxJava error handler.
 * Unlike its neighbors, it starts closed because defaultOpen is false.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 测试包不注册 RxJava Error Handler Tag
 */
class RxJavaErrorHandleTag : GlobalTag() {
    private var defaultOpen = false
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "测试包不注册 RxJava Error Handler"
    override val owner get(): String = "owner.a@corp.example"
}
