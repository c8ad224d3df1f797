/*
 * Draws a render node with the component found for its element type. When the type is null or no
 * component matches, it logs the problem and attaches error details to the node. It then draws
 * that node with the component registered under error instead, and if that is missing too, nothing
 * is drawn.
 */
package com.mimenix.loom.engine.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mimenix.loom.api.renderer.IRenderer
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.engine.component.IComponentFinder
import com.mimenix.loom.engine.error.attachError
import com.mimenix.loom.log.logError

class DefaultRenderer(private val componentFinder: IComponentFinder) : IRenderer {
    @Composable
    override fun render(
        modifier: Modifier,
        node: RenderNode,
        parent: RenderNode?,
        data: Any?,
    ) {
        val component = node.element.type?.let { componentFinder.find(it) }
        if (component == null) {
            logError("No renderer found for element type: ${node.element.type}")
            val errorNode = node.attachError(
                errorType = "Unknown Element",
                message = "No renderer found for element type: ${node.element.type}",
                details = "Available types: text, image, button, container, view, box",
            )
            componentFinder.find("error")?.render(modifier, errorNode, data)
            return
        }

        component.render(modifier, node, data)
    }
}
