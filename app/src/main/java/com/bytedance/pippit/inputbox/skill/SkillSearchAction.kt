/*
 * Closed set of search events: entering, leaving, typing, submitting, and loading more, optionally
 * as a retry.
 */
package com.bytedance.pippit.inputbox.skill

sealed class SkillSearchAction {
    object Enter : SkillSearchAction()
    object Exit : SkillSearchAction()
    data class Edit(val value: String) : SkillSearchAction()
    data class Submit(val value: String) : SkillSearchAction()
    data class More(val retry: Boolean = false) : SkillSearchAction()
}
