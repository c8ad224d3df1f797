/*
 * Graphics-layer block that sets the layer's alpha from a Float State, read anew on every
 * invocation.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class HomepageExpandedToolsGraphicsLayerBlock(
    private val state: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = state.value
    }
}
