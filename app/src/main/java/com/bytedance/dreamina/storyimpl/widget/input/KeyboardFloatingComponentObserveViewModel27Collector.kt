/*
 * Logs each suggestion list passed to emit. Every call logs the size and whether the list is
 * empty. For a non-empty list it also logs the tool names of at most the first three items. When
 * changeQuickRedirect is set, emit first hands the list and the caller's continuation to
 * PatchProxy, and it returns without logging if the result's a flag is true.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.util.logMessage
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

object KeyboardFloatingComponentObserveViewModel27Collector : FlowCollector<List<SuggestionItem>> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 52870);
        }
    }

    override suspend fun emit(value: List<SuggestionItem>) {
        var tagsStateList = value
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The patch hook receives the caller's continuation together with the list.
            var patchProxyResult =
                suspendCoroutineUninterceptedOrReturn<PatchProxyResult> { continuation ->
                    PatchProxy.a(tagsStateList, continuation, this, redirect, false, 52869)
                }
            // A true flag a means the call was handled, so nothing below runs.
            if (patchProxyResult.a) {
                return;
            }
        }

        logMessage("[Sug] tagsStateList size: ${tagsStateList.size}, isEmpty: ${tagsStateList.isEmpty()}", "FloatingComponent")

        if (tagsStateList.isNotEmpty()) {
            // Example: with items named A, B, null and D, the preview reads "A, B, empty" and gets
            // "..." appended because the size 4 exceeds 3.
            val tagNames = tagsStateList.take(3).joinToString { it.suggestion.toolName ?: "empty" }
            logMessage("[Sug] tags preview: $tagNames${if (tagsStateList.size > 3) "..." else ""}", "FloatingComponent")
        }
    }
}
