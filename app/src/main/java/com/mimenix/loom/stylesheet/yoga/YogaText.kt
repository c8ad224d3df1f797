/*
 * Renders Compose text whose size yoga can ask for. A remembered measure callback turns yoga's
 * width and height modes into Compose Constraints, measures the same text with a TextMeasurer and
 * returns the pixel size. The callback is registered on the node in each composition before Text
 * draws with the same text, style, overflow and maxLines, so the measured and drawn layouts agree.
 * The receiver form only forwards to the main function.
 */
package com.mimenix.loom.stylesheet.yoga

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import com.mimenix.loom.yoga.YGMeasureMode
import com.mimenix.loom.yoga.YGSize
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.setMeasureFunction

@Composable
fun YogaText(
    node: Node,
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,

    ) {
    val textMeasurer = rememberTextMeasurer()
    // Measures the text for the yoga node within the constraints yoga passes in
    val measureFn: (Node, Float, YGMeasureMode, Float, YGMeasureMode) -> YGSize = remember(
        textMeasurer,
        text,
        style,
        overflow,
        maxLines,
    ) {
        { cNode, width, widthMode, height, heightMode ->
            val constraints = Constraints(
                minWidth = when (widthMode) {
                    // Exactly pins both min and max to the given size; for example, Exactly 120.7
                    // gives min = max = 120, because toInt truncates.
                    YGMeasureMode.Exactly -> width.toInt()
                    else -> 0
                },
                maxWidth = when (widthMode) {
                    YGMeasureMode.Exactly -> width.toInt()
                    // AtMost caps only the maximum. Any other mode leaves the maximum at Infinity,
                    // so the text lays out at its natural width.
                    YGMeasureMode.AtMost -> width.toInt()
                    else -> Constraints.Infinity
                },
                minHeight = when (heightMode) {
                    YGMeasureMode.Exactly -> height.toInt()
                    else -> 0
                },
                maxHeight = when (heightMode) {
                    YGMeasureMode.Exactly -> height.toInt()
                    YGMeasureMode.AtMost -> height.toInt()
                    else -> Constraints.Infinity
                }
            )
            val layoutResult = textMeasurer.measure(
                text = text,
                style = style,
                overflow = overflow,
                maxLines = maxLines,
                constraints = constraints
            )
            // The pixel size of the measured layout goes back to yoga as floats.
            val size = YGSize(layoutResult.size.width.toFloat(), layoutResult.size.height.toFloat())
            size
        }
    }

    // Runs on every recomposition and hands yoga the remembered callback, which is rebuilt only
    // when a remember key changes.
    setMeasureFunction(node, measureFn)
    Text(
        text = text,
        modifier = modifier,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
    )
}

// Receiver form, as the commerce page's countdown calls it on each text node.
@JvmName("YogaTextOf")
@Composable
fun Node.YogaText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = YogaText(this, text, style, modifier, overflow, maxLines)
