@file:JvmName("AssetCharacterCardTapHandlerKt")

package com.bytedance.pippit.assettabimpl.character.library.ui

import android.content.Context
import android.view.View

/**
 * Binds unified card tap semantics: tap card preview, tap top-right corner select.
 */
internal fun View.bindCardTapHandler(
    context: Context,
    onSelect: () -> Unit,
    onPreview: () -> Unit
) {
    // One object serves as both listeners, so onClick can read the state that onTouch recorded.
    val handler = AssetCharacterCardTapHandler(
        context = context,
        onSelect = onSelect,
        onPreview = onPreview
    )
    // Replaces any existing touch and click listeners on this view.
    setOnTouchListener(handler)
    setOnClickListener(handler)
}
