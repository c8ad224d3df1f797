/*
 * Appends a YogaNodeModifier built from the render node's layout. The layout is cast to Node, so
 * any other type throws ClassCastException.
 */
package com.mimenix.loom.stylesheet.yoga

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.yoga.node.Node

@Composable
fun Modifier.withYogaNode(node: RenderNode): Modifier {
    node.element
    return this.then(
        YogaNodeModifier(
            node.layout as Node,
        )
    )
}
