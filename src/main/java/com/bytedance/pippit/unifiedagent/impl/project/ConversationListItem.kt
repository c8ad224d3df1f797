/*
 * Renders one row of a lazy conversation list as a Compose item lambda. It reads the conversation
 * at the given index and marks it selected when its threadId equals the stored threadId. It wires
 * the row's tab to send Select or Close intents through onIntent. Compose change bits decide
 * whether the row can be skipped.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ConversationListItem(
    private val list: List<CanvasConversation>,
    private val threadId: String,
    private val onIntent: (CanvasProjectIntent) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma")
        // Collect which parameters changed so the item can be skipped when nothing did
        var dirty = changed
        // When the caller leaves the scope bits unset, the composer is asked, and the code marks
        // 0x4 if the scope changed or 0x2 if it is the same.
        if (changed and 0x6 == 0) {
            dirty = (if (composer.changed(scope)) 0x4 else 0x2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // Skipping needs dirty masked with 0x93 to equal 0x92. For example, changed 0x80 with
        // scope and index unchanged gives dirty 0x92, so the group is skipped.
        if ((dirty and 0x93 == 0x92) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // The index must lie within list, or the access throws.
            val item = list[index]
            // Selection compares thread ids. Close here uses the single-argument form, unlike
            // CloseConversationAction, which passes true.
            canvasProjectConversationTab(item, item.threadId == threadId, { onIntent(CanvasProjectIntent.Select(item.threadId)) }, { onIntent(CanvasProjectIntent.Close(item.threadId)) }, composer, 0x8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
