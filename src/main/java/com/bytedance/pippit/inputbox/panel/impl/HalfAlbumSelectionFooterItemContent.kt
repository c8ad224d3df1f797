/*
 * Composes one lazy-list entry by reading the MediaResource at the given index and drawing it with
 * selectedThumbnail. It folds the incoming flags with the composer's own change checks for scope,
 * index and resource, and returns early when they match the skip pattern while the composer is
 * skipping. Taps go through a per-item HalfAlbumSelectionFooterMediaClick, so the shared onClick
 * receives that item's resource.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.bytedance.dreamina.albumapi.model.MediaResource

class HalfAlbumSelectionFooterItemContent(
    private val list: List<MediaResource>,
    private val onClick: (MediaResource) -> Unit
) : (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma")
        // Compose change flags: scope in the low bits, index in the next group
        var dirty = changed
        // With no caller flag for scope, 4 is recorded if composer.changed(scope) reports a
        // change, otherwise 2.
        if (changed and 6 == 0) dirty = dirty or if (composer.changed(scope)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (composer.changed(index)) 32 else 16
        if (dirty and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
            )
        }
        // An index outside the list throws here.
        val resource = list[index]
        // Change flags passed on for the thumbnail's resource argument
        var itemDirty = dirty and 14
        if (itemDirty and 112 == 0) itemDirty = itemDirty or if (composer.changed(resource)) 32 else 16
        // This skip path must also close the trace event opened above.
        if (itemDirty and 721 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // The resource's flag is shifted down to the callee's first slot, for example 32 shr 3 and
        // 14 gives 4.
        selectedThumbnail(
            resource = resource,
            onClick = HalfAlbumSelectionFooterMediaClick(onClick, resource),
            composer = composer,
            changed = itemDirty shr 3 and 14
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
