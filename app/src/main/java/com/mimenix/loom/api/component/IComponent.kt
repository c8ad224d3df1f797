/*
 * Base contract for composable UI components: each one renders a RenderNode and its data under a
 * Modifier. The render context is read from the renderContextLocal composition local, so it must
 * be provided higher up in the composition.
 */
package com.mimenix.loom.api.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.api.renderer.renderContextLocal
import com.mimenix.loom.data.render.RenderNode

interface IComponent {

    @Composable
    fun render(modifier: Modifier, node: RenderNode, data: Any?)

    @Composable
    fun currentRenderContext(): RenderContext = renderContextLocal.current

    /** [currentRenderContext] under the name the components call. */
    @Composable
    fun getRenderContext(): RenderContext = currentRenderContext()
}
