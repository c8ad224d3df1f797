/*
 * Debug assertion helpers that throw a RuntimeException when the local test switch for the
 * relation and problem-left tags is open, and otherwise call into EnsureManager so the caller
 * keeps running.
 */
package com.ss.android.ugc.aweme.utils

import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.business.module.social.relation.RelationTag
import com.ss.android.ugc.aweme.debug.tag.global.ProblemLeftTag

//通用的兜底的debug类辅助函数
/**
 * 类似AssertionError的函数
 * 会受debug开关打开状态的影响，打开时抛出异常，关闭时通过apm通道上报。
 */
@OpenForTesting
fun assertNotReachHereSafely() {
    if (LocalTestManager.isOpen(RelationTag::class.java, ProblemLeftTag::class.java)) {
        throw RuntimeException("Ensure not reach here!")
    } else {
        EnsureManager.b()
    }
}

/**
 * 可控制的为debug包抛出异常，或者为线上包上报apm
 */
@OpenForTesting
fun throwExceptionUnderDebug(msg: String = "") {
    // The same message goes into the thrown exception or to EnsureManager.a.
    if (LocalTestManager.isOpen(RelationTag::class.java, ProblemLeftTag::class.java)) {
        throw RuntimeException(msg)
    } else {
        EnsureManager.a(msg)
    }
}
