/*
 * Immutable value holder for one inspiration ID; equality compares that ID.
 */
package com.bytedance.dreamina.storyimpl.horizontal

data class BranchFrequencyRecord(
    // 记录最后一次展示分支选项的灵感ID
    val lastShownOwnerInspirationId: String
)
