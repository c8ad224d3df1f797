package com.mimenix.loom.stylesheet

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.TextStyle
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.api.style.FontFamilyResolver
import com.mimenix.loom.api.style.IUIStyleMapper
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.stylesheet.yoga.withYogaNode
import kotlinx.serialization.json.JsonObject

/**
 * Style mapper used with the Yoga layout engine: converts node styles to Compose
 * Modifiers and attaches the node's Yoga layout through [withYogaNode].
 */
class YogaStyleMapper : IUIStyleMapper {

    /**
     * Map the node's style to a TextStyle.
     */
    override fun mapTextStyle(node: RenderNode, resolver: FontFamilyResolver?): TextStyle {
        return node.toTextStyle(resolver)
    }

    /**
     * Apply style to modifier.
     *
     * Returns [modifier] unchanged when there is no style.
     */
    fun applyStyle(style: JsonObject?, modifier: Modifier, extra: Any?): Modifier {
        // Each step below wraps the result of the one before, so this order is the order of the
        // modifier chain.
        if (style == null) return modifier

        var result = modifier
        result = result.applyBackground(style)
        result = result.applyBorderRadius(style)
        result = result.applyOpacity(style)
        result = result.applyBorder(style)
        result = result.applyZIndex(style)

        return result
    }

    /**
     * Map the node's style and events to a Modifier and attach its Yoga layout.
     */
    override fun mapModifier(context: RenderContext, node: RenderNode, modifier: Modifier, extra: Any?): Modifier {
        val styleModifier = applyStyle(node.style, modifier, extra)
        // Events wrap the styled modifier, and the Yoga layout is chained last, outside both.
        // `composed` defers withYogaNode until composition, once for each element that uses the
        // modifier.
        val modifierWithEvents = styleModifier.applyEvents(context, node.events)

        // Apply Yoga layout via withYogaNode
        return modifierWithEvents.composed { withYogaNode(node) }
    }
}
