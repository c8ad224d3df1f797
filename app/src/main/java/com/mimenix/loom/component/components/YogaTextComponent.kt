/*
 * Draws text for a node laid out by Yoga, passing the values resolved by TextComponent straight to
 * YogaText along with the node's Node layout.
 */
package com.mimenix.loom.component.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.stylesheet.yoga.YogaText
import com.mimenix.loom.yoga.node.Node

class YogaTextComponent : TextComponent() {
    @Composable
    override fun renderText(
        modifier: Modifier,
        node: RenderNode,
        parentLayout: Any?,
        text: String,
        textStyle: TextStyle,
        textOverflow: TextOverflow,
        maxLines: Int
    ) {
        // The cast throws if the layout is not a Node.
        val layout = node.layout as Node
        YogaText(layout, text, textStyle, modifier, textOverflow, maxLines)
    }
}
