/*
 * Renders a plain Yoga container: the node's Node layout and its extended modifier go to
 * YogaLayout, and each child is rendered inside it with a fresh Modifier and the layout scope as
 * parent.
 */
package com.mimenix.loom.component.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mimenix.loom.component.base.AbstractComponent
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.yoga.node.Node

class YogaViewComponent : AbstractComponent() {

    @Composable
    override fun render(modifier: Modifier, node: RenderNode, parentLayout: Any?) {
        val layout = node.layout as Node
        com.mimenix.loom.stylesheet.yoga.YogaLayout(layout, modifier.applyModifier(node)) {
            for (child in node.children) {
                renderChild(Modifier, child, node, this)
            }
        }
    }
}
