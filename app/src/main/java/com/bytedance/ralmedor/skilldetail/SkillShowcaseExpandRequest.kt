/*
 * Carries the item index and the playback time for opening a showcase in expanded form.
 */
package com.bytedance.ralmedor.skilldetail

data class SkillShowcaseExpandRequest(
    val index: Int,
    val timeMs: Long,
)
