/*
 * Holds a marketing creative selection draft, and invoking it applies that draft through the
 * fragment; the coroutine scope it receives is not used.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionDraft
import kotlinx.coroutines.CoroutineScope

internal class ProvideConfigOnApplyAction(
    private val fragment: HomeInputBoxFragment,
    private val draft: MarketingCreativeSelectionDraft,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.applyCreativeSelection(draft)
    }
}
