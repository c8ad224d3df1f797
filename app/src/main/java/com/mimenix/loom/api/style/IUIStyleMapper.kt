package com.mimenix.loom.api.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.data.render.RenderNode

/**
 * Defines the contract for a UI style mapper.
 */
interface IUIStyleMapper {

    // A renderer will call this method for any node to get the appropriate Modifier.
    fun mapModifier(
        renderContext: RenderContext,
        node: RenderNode,
        currentModifier: Modifier,
        data: Any?
    ): Modifier

    // A renderer will call this method for any node to get the appropriate TextStyle.
    fun mapTextStyle(node: RenderNode, fontResolver: FontFamilyResolver?): TextStyle?
}
