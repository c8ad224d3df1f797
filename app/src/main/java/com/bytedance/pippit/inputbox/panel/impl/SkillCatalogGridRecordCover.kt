/*
 * Records an item's cover URL in the shared map. The URL is trimmed first, so entries are keyed by
 * the trimmed URL.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private class SkillCatalogGridRecordCover(
    private val item: InputBoxSkillMenuItem,
    private val map: MutableMap<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Empty or whitespace-only URLs are never recorded.
        val url = item.coverUrl.trim().ifEmpty { null } ?: return
        map[url] = true
    }
}
