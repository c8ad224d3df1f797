/*
 * Keys grid items by their id and ignores position, so a key follows its item when order changes.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private object SkillItemKeySelector : (Int, InputBoxSkillMenuItem) -> Any {
    override fun invoke(index: Int, item: InputBoxSkillMenuItem): Any = item.id
}
