/*
 * Fills a lazy list with one row per item of the guidance queue snapshot, forwarding every
 * callback, flag and size unchanged to the per-item content. The item list is read once per invoke
 * and shared by the key, content-type and item factories, so all three index the same items; an
 * empty list emits no rows.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Holds everything a queue row needs; itemHeight and iconSize are plain Ints handed through
 * untouched.
 */
class UnifiedAgentGuidanceQueueContentLazyColumnLambda internal constructor(
    private val snapshot: UnifiedAgentGuidanceQueueSnapshot,
    private val strings: UnifiedAgentGuidanceQueueStrings,
    private val onEdit: (String) -> Unit,
    private val onPause: (String) -> Unit,
    private val onResume: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onDelete: (String) -> Unit,
    private val isBlocked: Boolean,
    private val showHelper: Boolean,
    private val onMore: (String) -> Unit,
    private val itemHeight: Int,
    private val iconSize: Int,
) : ((LazyListScope) -> Unit) {
    override fun invoke(scope: LazyListScope) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null &&
            PatchProxy.proxy(scope, this, changeQuickRedirect, false, 98518).isSupported
        ) {
            return
        }

        // Reading the list into one local keeps the count and all three factories consistent
        // within one invoke.
        val list = snapshot.items
        // Stable keys are supplied only when UnifiedAgentGuidanceQueueLazyItemKey is non-null;
        // with null the lazy list uses item positions as keys, so row state then follows the
        // index. The item content is wrapped by composableLambdaInstance with a fixed key and
        // tracking on, then cast to the content type items expects.
        scope.items(
            list.size,
            if (UnifiedAgentGuidanceQueueLazyItemKey != null) UnifiedAgentGuidanceQueueItemsDefault2(
                UnifiedAgentGuidanceQueueLazyItemKey,
                list
            ) else null,
            UnifiedAgentGuidanceQueueItemsDefault3(
                UnifiedAgentGuidanceQueueItemsDefault1,
                list
            ),
            composableLambdaInstance(
                -632812321,
                true,
                UnifiedAgentGuidanceQueueItemsDefault4(
                    list,
                    snapshot,
                    strings,
                    onEdit,
                    onPause,
                    onResume,
                    onRetry,
                    onDelete,
                    isBlocked,
                    showHelper,
                    onMore,
                    itemHeight,
                    iconSize
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }

    init {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            // Booleans travel in the argument array as bytes, 1 for true and 0 for false, beside
            // the boxed Ints and callbacks.
            PatchProxy.proxy(
                arrayOf<Any?>(
                    snapshot,
                    strings,
                    onEdit,
                    onPause,
                    onResume,
                    onRetry,
                    onDelete,
                    (if (isBlocked) 1 else 0).toByte(),
                    (if (showHelper) 1 else 0).toByte(),
                    onMore,
                    itemHeight,
                    iconSize
                ),
                this,
                changeQuickRedirect,
                false,
                98517
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
