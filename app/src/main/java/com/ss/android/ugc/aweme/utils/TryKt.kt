/*
 * Runs a block and returns whether it completed, discarding its result. Otherwise failures are
 * caught and their stack trace is logged under the tag.
 */
@file:JvmName("TryKt")

package com.ss.android.ugc.aweme.utils

import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.common.CommonTag
import com.ss.android.ugc.aweme.debug.tag.global.ProblemLeftTag
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

inline fun <R> releaseRunCatching(tag: String = "releaseRunCatching", block: () -> R): Boolean {
    // With this debug switch open, exceptions propagate to the caller instead of being caught.
    return if (LocalTestManager.isOpen(CommonTag::class.java, ProblemLeftTag::class.java)) {
        block.invoke()
        true
    } else {
        val result = runCatching {
            block.invoke()
        }
        result.exceptionOrNull()?.run {
            CrashlyticsWrapper.log(tag, stackTraceToString())
        }
        result.isSuccess
    }
}
