/*
 * Renders a node either as a styled error card or as an empty full-width box, depending on the
 * debug flag of the render context's environment. The render method is the entry point: it reads
 * getRenderContext() on each composition and delegates to one of the two helpers. Both helpers
 * start from the caller's modifier plus the node's own applyModifier chain before adding their own
 * sizing. The card takes its text from the node props "message", "errorType" and "details".
 */
package com.mimenix.loom.component.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mimenix.loom.component.base.AbstractComponent
import com.mimenix.loom.data.render.RenderNode

class ErrorComponent : AbstractComponent() {
    
    @Composable
    override fun render(
        modifier: Modifier,
        node: RenderNode,
        onEvent: Any?
    ) {
        // The error card is only shown when the render config enables it
        if (getRenderContext().environment.isDebug) {
            renderErrorCard(
                modifier = modifier,
                node = node,
                onEvent = onEvent
            )
        } else {
            // Outside debug the node still takes a full-width slot carrying the node's modifiers,
            // so whatever applyModifier adds still affects layout even though nothing is drawn
            // inside.
            renderEmptyBox(modifier, node, onEvent)
        }
    }
    
    @Composable
    fun renderEmptyBox(
        modifier: Modifier,
        node: RenderNode,
        onEvent: Any?
    ) {
        Box(
            modifier = modifier.applyModifier(node)
                .fillMaxWidth()
        ) {
        }
    }
    
    @Composable
    private fun renderErrorCard(
        modifier: Modifier,
        node: RenderNode,
        onEvent: Any?
    ) {
        // Defaults are passed for message and errorType, so the card always has a title and body.
        // Details has no default and stays nullable, which decides below whether the extra section
        // appears.
        val errorMessage = getStringPropOrDefault(node, "message", "Unknown error occurred")
        val errorType = getStringPropOrDefault(node, "errorType", "Error")
        val details = getStringProp(node, "details")
        
        // Modifier order matters: background and border are drawn with the same 8dp rounded shape,
        // and padding comes last so the content sits 16dp inside the border rather than pushing
        // the border outward.
        Box(
            modifier = modifier.applyModifier(node)
                .fillMaxWidth()
                .background(
                    color = Color(0xFFFFF3E0),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 2.dp,
                    color = Color(0xFFFF6B6B),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Error icon and title
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "⚠️",
                        fontSize = 20.sp
                    )
                    // The title shows the errorType prop, or "Error" when it falls back to the
                    // default.
                    Text(
                        text = errorType,
                        color = Color(0xFFD32F2F),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                
                // Error message
                Text(
                    text = errorMessage,
                    color = Color(0xFF424242),
                    fontSize = 14.sp
                )
                
                // Optional details
                if (details != null) {
                    // This inner box starts from a fresh Modifier rather than the node's, so
                    // node-level modifiers style only the outer card and not the details panel.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color(0x20000000),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(8.dp)
                    ) {
                        // A 16sp line height on 12sp text spaces out multi-line details such as
                        // stack traces.
                        Text(
                            text = details,
                            color = Color(0xFF616161),
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    }
                }
            }
        }
    }
}
