/*
 * A fun interface, so a Kotlin lambda can act as the handler for a skill menu item.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

fun interface InputBoxSkillActionHandler {
    fun onSkillAction(item: InputBoxSkillMenuItem)
}
