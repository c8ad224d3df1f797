/*
 * Renders a scrollable Yoga container. render reads the orientation and the initial scroll offset
 * from props. It adds the StyleSheet size to the modifier only when the layout node has no parent.
 * renderScrollLayout then wraps a YogaLayout in a horizontal or vertical scroll and renders each
 * child inside it.
 */
package com.mimenix.loom.component.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mimenix.loom.component.base.AbstractComponent
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.stylesheet.applySize
import com.mimenix.loom.utils.getInt
import com.mimenix.loom.utils.getString
import com.mimenix.loom.yoga.getParent
import com.mimenix.loom.yoga.node.Node
import kotlinx.serialization.json.JsonObject

class YogaScrollViewComponent : AbstractComponent() {

    /**
     * parentLayout is not used here; a null style leaves just the incoming modifier.
     */
    private fun applyStyleModifier(modifier: Modifier, style: JsonObject?, parentLayout: Any?): Modifier {
        val styleModifier = style?.let { Modifier.applySize(it) } ?: Modifier
        return modifier.then(styleModifier)
    }

    @Composable
    override fun render(modifier: Modifier, node: RenderNode, parentLayout: Any?) {
        val props = node.props
        // Any value other than exactly "horizontal", or missing props, gives vertical scrolling.
        val isHorizontal = props?.getString("orientation") == "horizontal"
        // The initial offset goes to rememberScrollState, so it is in pixels; it defaults to 0.
        val initialPosition = props?.getInt("initialPosition") ?: 0
        val style = node.style
        // The cast throws if the node's layout is not a Node.
        val layout = node.layout as Node

        // 如果不是内嵌布局，应用 StyleSheet 中的尺寸
        val finalModifier = if (layout.getParent() == null) {
             applyStyleModifier(modifier, style, parentLayout)
        } else {
             modifier
        }

        renderScrollLayout(finalModifier, node, layout, parentLayout, isHorizontal, initialPosition)
    }

    @Composable
    private fun renderScrollLayout(modifier: Modifier, node: RenderNode, layout: Node, parentLayout: Any?, isHorizontal: Boolean, initialPosition: Int) {
        // The remembered state keeps the scroll position across recompositions, so initialPosition
        // only matters when the state is first created.
        val scrollState = rememberScrollState(initialPosition)
        com.mimenix.loom.stylesheet.yoga.YogaLayout(layout, modifier.applyModifier(node).then(if (isHorizontal) Modifier.horizontalScroll(scrollState) else Modifier.verticalScroll(scrollState)),
            useMeasuredWidth = isHorizontal,
            useMeasuredHeight = !isHorizontal) {
            for (child in node.children) {
                // Each child starts from a fresh Modifier and gets this layout scope as its parent
                // layout.
                renderChild(Modifier, child, node, this)
            }
        }
    }
}
