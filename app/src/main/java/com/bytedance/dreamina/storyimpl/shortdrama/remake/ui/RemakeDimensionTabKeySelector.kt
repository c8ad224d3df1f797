package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import kotlin.collections.IndexedValue

// Uses the presentation's key as the stable key of a lazy row item.
internal object RemakeDimensionTabKeySelector : (IndexedValue<RemakeDimensionPresentation>) -> String {
    /**
     * Lazy list keys must be unique, so a repeated presentation key makes Compose throw.
     */
    override fun invoke(item: IndexedValue<RemakeDimensionPresentation>): String = item.value.key
}
