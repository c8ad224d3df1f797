/*
 * Wraps a CloudVideoPreview as a suspend (CoroutineScope) -> Unit value so the gone step can be
 * passed as a coroutine block; the scope is unused.
 */
package com.mimenix.gallery.preview.cloud

import com.mimenix.infrastructure.extensions.gone
import kotlinx.coroutines.CoroutineScope

class RefreshVisibilityGone internal constructor(
    private val preview: CloudVideoPreview
) : suspend (CoroutineScope) -> Unit {

    // Hides the preview's content view
    override suspend fun invoke(scope: CoroutineScope) {
        preview.contentView.gone()
    }
}
