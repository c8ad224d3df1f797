/*
 * Base class for text components: render reads the node's props and style, works out the text,
 * style, overflow mode and line limit, then passes them all to the subclass's renderText, which
 * does the actual drawing.
 */
package com.mimenix.loom.component.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.mimenix.loom.component.base.AbstractComponent
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.utils.getInt
import com.mimenix.loom.utils.getString
import com.mimenix.loom.utils.toStringOrNull

abstract class TextComponent : AbstractComponent() {

    @Composable
    override fun render(modifier: Modifier, node: RenderNode, parentLayout: Any?) {
        // With no props the node draws nothing at all, not even empty text.
        val props = node.props ?: return
        val textStyle = getTextStyle(node)
        // If the "text" prop is missing or toStringOrNull gives null, an empty string is drawn.
        val text = props["text"]?.toStringOrNull() ?: ""
        val finalModifier = modifier.applyModifier(node)
        renderText(finalModifier, node, parentLayout, text, textStyle, getTextOverflow(node), getMaxLines(node))
    }

    private fun getMaxLines(node: RenderNode): Int {
        val style = node.style
        if (style != null) {
            style.getInt("maxLines")?.let { return it }
        }
        // Without a style or a "maxLines" entry the line count is in effect unlimited.
        return Integer.MAX_VALUE
    }

    private fun getTextOverflow(node: RenderNode): TextOverflow {
        val style = node.style
        val textOverflow = if (style != null) style.getString("textOverflow") else null
        // Only "ellipsis" changes the result; "clip", any other value or a missing entry all give
        // Clip.
        return when (textOverflow) {
            "ellipsis" -> TextOverflow.Ellipsis
            "clip" -> TextOverflow.Clip
            else -> TextOverflow.Clip
        }
    }

    @Composable
    abstract fun renderText(
        modifier: Modifier,
        node: RenderNode,
        parentLayout: Any?,
        text: String,
        textStyle: TextStyle,
        textOverflow: TextOverflow,
        maxLines: Int
    )
}
