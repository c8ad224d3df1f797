/*
 * Marks an item's cover URL true in a snapshot map, so items sharing one URL share one entry.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

private class MarkCoverShownAction(
    private val map: SnapshotStateMap<String, Boolean>,
    private val item: InputBoxSkillMenuItem,
) : () -> Unit {
    override fun invoke() {
        map[item.coverUrl] = true
    }
}
