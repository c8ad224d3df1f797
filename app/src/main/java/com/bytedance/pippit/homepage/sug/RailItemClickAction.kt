/*
 * A click callback bound to one rail item: invoking it passes that item's key, not the item
 * itself, to the supplied handler.
 */
package com.bytedance.pippit.homepage.sug

import com.bytedance.pippit.homepage.sug.FreeForkSkillRecommendationUiState.RailItem
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

private class RailItemClickAction(
    private val onItemClick: Function1<String, Unit>,
    private val item: RailItem
) : Function0<Unit> {
    override fun invoke() {
        onItemClick(item.itemKey)
    }
}
