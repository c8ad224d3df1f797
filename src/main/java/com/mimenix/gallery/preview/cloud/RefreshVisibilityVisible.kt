/*
 * Wraps a CloudVideoPreview as a suspend (CoroutineScope) -> Unit value so making its content view
 * visible can be passed as a coroutine block; the scope is unused.
 */
package com.mimenix.gallery.preview.cloud

import com.mimenix.infrastructure.extensions.visible
import kotlinx.coroutines.CoroutineScope

class RefreshVisibilityVisible internal constructor(
    private val preview: CloudVideoPreview
) : suspend (CoroutineScope) -> Unit {

    // Shows the preview's content view
    override suspend fun invoke(scope: CoroutineScope) {
        preview.contentView.visible()
    }
}
