/*
 * Auto-play outcomes the carousel acts on: nothing, jump to an index, replay current video, or
 * delayed image advance.
 */
package com.bytedance.ralmedor.skilldetail

internal sealed class SkillShowcaseAutoAction {
    object None : SkillShowcaseAutoAction()

    data class AdvanceTo(val index: Int, val smooth: Boolean) : SkillShowcaseAutoAction()

    object RestartCurrentVideo : SkillShowcaseAutoAction()

    data class ScheduleImageAdvance(val delayMs: Long) : SkillShowcaseAutoAction()
}
