package com.mimenix.loom.component.base

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.mimenix.loom.api.component.IComponent
import com.mimenix.loom.api.style.LocalFontFamilyResolver
import com.mimenix.loom.data.render.RenderNode
import kotlinx.serialization.json.jsonPrimitive

abstract class AbstractComponent : IComponent {

    /**
     * Get the TextStyle from the current RenderContext, using the node's defined styles.
     */
    @Composable
    fun getTextStyle(node: RenderNode): TextStyle {
        val resolver = LocalFontFamilyResolver.current
        // The resolver is null when no app provides one. A null mapper result falls back to the
        // ambient LocalTextStyle, so this never returns null.
        return (getRenderContext().styleMapper.mapTextStyle(node, resolver)
            ?: LocalTextStyle.current)
    }

    /**
     * Apply a modifier to the current RenderContext, using the node's defined styles.
     */
    @Composable
    fun Modifier.applyModifier(node: RenderNode, data: Any? = null): Modifier {
        val context = getRenderContext()
        // The receiver is passed as currentModifier, so the mapper decides how node styles combine
        // with modifiers already chained.
        return context.styleMapper.mapModifier(context, node, this, data)
    }

    /**
     * Render a child node using the provided modifier.
     */
    @Composable
    fun renderChild(modifier: Modifier, child: RenderNode, parent: RenderNode, data: Any? = null) =
        getRenderContext().renderer.render(modifier, child, parent, data)

    /**
     * Get a property from the node's props, with a default value if not present.
     */
    fun getStringPropOrDefault(node: RenderNode, propName: String, default: String): String =
        getStringProp(node, propName) ?: default

    /**
     * Get a property from the node's props, returning null if not present.
     */
    fun getStringProp(node: RenderNode, propName: String): String? {
        // Null only when props or the key is absent; an object or array value makes jsonPrimitive
        // throw, and JSON null yields the text "null".
        return node.props?.get(propName)?.jsonPrimitive?.content
    }
}
