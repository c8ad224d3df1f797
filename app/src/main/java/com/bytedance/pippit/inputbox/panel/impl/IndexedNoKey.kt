package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private class IndexedNoKey(
    private val items: List<InputBoxSkillMenuItem>,
) : (Int) -> Any? {
    // Every item shares the same (null) content type.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws, as in the key provider.
        items[index]
        return null
    }
}
