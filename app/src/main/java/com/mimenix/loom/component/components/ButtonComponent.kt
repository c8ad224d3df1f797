/*
 * Draws a button from a RenderNode. It decodes the node's JSON props into ButtonProps, then shows
 * either a centered text label in a Row or the node's children inside a YogaLayout. Both paths
 * pass the node's modifier through enable, which adds a do-nothing tap handler when the enabled
 * prop is disabled.
 */
package com.mimenix.loom.component.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import com.mimenix.loom.component.base.AbstractComponent
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.log.logError
import com.mimenix.loom.stylesheet.yoga.YogaLayout
import com.mimenix.loom.stylesheet.yoga.YogaText
import com.mimenix.loom.utils.getJson
import com.mimenix.loom.yoga.node.Node
import kotlinx.serialization.Serializable

/**
 * Renders a button: a centered text label when the node has no children,
 * otherwise a container holding the node's children.
 */
class ButtonComponent : AbstractComponent() {

  @Composable
  override fun render(
    modifier: Modifier,
    node: RenderNode,
    parentNode: Any?,
  ) {
    val children = node.children

    // Keyed on node.props, so the JSON is decoded again only when the props object changes. A
    // decode failure is logged and yields null, and the button then shows an empty label and stays
    // enabled.
    val props = remember(node.props) {
      node.props?.let {
        try {
          getJson().decodeFromJsonElement(ButtonProps.serializer(), it)
        } catch (e: Throwable) {
          logError("ButtonComponent: Failed to parse ButtonProps: ${e.message}")
          null
        }
      }
    }

    // The enabled prop is a string, and only the exact text "false" disables the button. Null,
    // "true", "False" or "no" give null or true from toBooleanStrictOrNull, so the button stays
    // enabled.
    if (children.isEmpty()) {
      // No children: render the text label in a row
      Row(
        modifier = enable(modifier.applyModifier(node), props?.enabled?.toBooleanStrictOrNull() != false),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The cast throws if node.layout is not a Node.
        YogaText(
          node = node.layout as Node,
          text = props?.text ?: "",
          style = getTextStyle(node).copy(textAlign = TextAlign.Center),
        )
      }
    } else {
      // Has children: render children inside a container
      YogaLayout(
        node.layout as Node,
        enable(modifier.applyModifier(node), props?.enabled?.toBooleanStrictOrNull() != false),
      ) {
        // Each child starts from a fresh Modifier and gets this node as its parent.
        children.forEach { child ->
          renderChild(Modifier, child, node, this@ButtonComponent)
        }
      }
    }
  }

  /**
   * A disabled button gets a pointerInput keyed on Unit, so its empty tap handler is set up once
   * and not restarted on recomposition.
   */
  private fun enable(modifier: Modifier, enabled: Boolean): Modifier {
    return modifier.then(
      if (enabled) Modifier
      else Modifier.pointerInput(Unit) {
        detectTapGestures(onTap = { /* Consume all gestures */ })
      }
    )
  }

  @Serializable
  private data class ButtonProps(
    /** Button text label */
    val text: String? = null,
    /** Button variant */
    val variant: String? = null,
    /** Button size */
    val size: String? = null,
    /** Button icon */
    val icon: String? = null,
    /** Right-to-left layout */
    val rtl: Boolean? = null,
    /** Auto-sizing */
    val autoSizing: Boolean? = null,
    /** Capsule shape */
    val capsule: Boolean? = null,
    val enabled: String? = null
  )
}
