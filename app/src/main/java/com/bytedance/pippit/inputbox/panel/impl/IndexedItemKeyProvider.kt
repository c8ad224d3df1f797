/*
 * Adapts a two-argument key function into an index-only lookup that fetches items[index] and
 * passes both to it.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private class IndexedItemKeyProvider(
    private val key: (Int, InputBoxSkillMenuItem) -> Any,
    private val items: List<InputBoxSkillMenuItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
