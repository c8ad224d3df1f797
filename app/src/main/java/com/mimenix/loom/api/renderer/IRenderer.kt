package com.mimenix.loom.api.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mimenix.loom.data.render.RenderNode

interface IRenderer {
    /**
     * Receives the parent node as well (null for the root), unlike IComponent.render.
     */
    @Composable
    fun render(modifier: Modifier, node: RenderNode, parent: RenderNode?, data: Any?)
}
