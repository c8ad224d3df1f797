/*
 * Lazy grid key function that keys each cell by its item id and ignores its position.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private val SkillCatalogGridItemKey =
    { _: Int, item: InputBoxSkillMenuItem -> item.id }
