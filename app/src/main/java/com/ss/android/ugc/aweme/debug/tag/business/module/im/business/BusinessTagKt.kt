/*
 * Runs block only while LocalTestManager reports IMIncentiveChatDebugInfoTag open; otherwise it
 * skips block and returns null.
 */
@file:JvmName("BusinessTagKt")

package com.ss.android.ugc.aweme.debug.tag.business.module.im.business

import com.ss.android.ugc.aweme.debug.LocalTestManager

fun <T> onIncentiveChatLocalTest(block: () -> T?): T? {
    return if (LocalTestManager.isOpen(IMIncentiveChatDebugInfoTag::class.java)) block() else null
}
