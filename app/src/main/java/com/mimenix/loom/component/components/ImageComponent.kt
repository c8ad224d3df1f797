/*
 * Renders an image node by decoding its JSON props, loading the source through Coil, and feeding
 * the loaded image's pixel dimensions back into the yoga layout node through a measure function.
 * Props and the placeholder painter are rebuilt only when the node's props change. The placeholder
 * color is also the error painter. When a load succeeds, the node is marked dirty and the size
 * state is set, so later layout passes measure real dimensions instead of zero.
 */
package com.mimenix.loom.component.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.mimenix.loom.component.base.AbstractComponent
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.log.logError
import com.mimenix.loom.stylesheet.ext.parseColor
import com.mimenix.loom.utils.getJson
import com.mimenix.loom.yoga.YGMeasureMode
import com.mimenix.loom.yoga.YGSize
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.markDirty
import com.mimenix.loom.yoga.setMeasureFunction
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * 图片组件
 */
class ImageComponent : AbstractComponent() {

    companion object

    @Serializable
    private data class ImageProps(
        val src: String? = null,
        val objectFit: String = "fill",
        val placeholder: String? = null,
        val alt: String? = null
    ) {
        /**
         * Maps object-fit values to Compose scaling, so "cover" crops and "contain" fits inside.
         * Unknown values fall back to FillBounds, the same as "fill".
         */
        fun contentScale(): ContentScale = when (objectFit) {
            "fill" -> ContentScale.FillBounds
            "cover" -> ContentScale.Crop
            "contain" -> ContentScale.Fit
            "none" -> ContentScale.None
            else -> ContentScale.FillBounds
        }
    }

    @Composable
    override fun render(
        modifier: Modifier,
        node: RenderNode,
        data: Any?
    ) {
        // A decoding failure is logged and yields null props, so the image still renders, with no
        // source, no alt text and FillBounds scaling.
        val props = remember(node.props) {
            try {
                val json = getJson()
                node.props?.let { json.decodeFromJsonElement<ImageProps>(it) }
            } catch (e: Throwable) {
                logError("ImageComponent: Failed to parse ImageProps: ${e.message}")
                null
            }
        }
        // If parseColor gives no color for the placeholder, no painter is used, neither while
        // loading nor on error.
        val placeholderPainter = remember(node.props) {
            props?.placeholder?.parseColor()?.let { ColorPainter(it) }
        }

        // Stays null until a load succeeds; until then the measure function reports zero on any
        // axis that is not Exactly.
        var imageSize by remember { mutableStateOf<Size?>(null) }

        // node.layout must be a Node here; any other type throws ClassCastException.
        val yogaNode = node.layout as Node
        // Sizes the yoga node from the loaded image's intrinsic size
        val measureFunction = remember {
            { _: Node, width: Float, widthMode: YGMeasureMode, height: Float, heightMode: YGMeasureMode ->
                val measuredWidth = when (widthMode) {
                    // For example, an 800-wide image under AtMost 300 measures 300, while under
                    // AtMost 1000 it measures 800; an undefined mode uses the raw image width.
                    YGMeasureMode.AtMost -> (imageSize?.width ?: 0f).coerceIn(0f, width)
                    YGMeasureMode.Exactly -> width
                    else -> imageSize?.width ?: 0f
                }

                val measuredHeight = when (heightMode) {
                    // Height follows the same rule as width, clamped to the offered height only in
                    // AtMost mode.
                    YGMeasureMode.AtMost -> (imageSize?.height ?: 0f).coerceIn(0f, height)
                    YGMeasureMode.Exactly -> height
                    else -> imageSize?.height ?: 0f
                }

                YGSize(measuredWidth, measuredHeight)
            }
        }
        // This call runs on each recomposition, but it always passes the same remembered lambda.
        yogaNode.setMeasureFunction(measureFunction)

        val imageModifier = modifier.applyModifier(node, null)
        val context = LocalContext.current

        // ORIGINAL size makes Coil decode at full resolution, so onSuccess reports intrinsic pixel
        // dimensions for measurement. A null src comes from missing or unparsable props.
        val request = ImageRequest.Builder(context)
            .data(props?.src)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .size(coil3.size.Size.ORIGINAL)
            .build()
        // onSuccess dirties the yoga node so the next layout re-measures with the new size.
        // onError only logs, leaving the placeholder painter visible.
        AsyncImage(
            model = request,
            contentDescription = props?.alt,
            modifier = imageModifier,
            placeholder = placeholderPainter,
            error = placeholderPainter,
            onSuccess = {
                (node.layout as? Node)?.markDirty()
                imageSize = Size(
                    it.result.image.width.toFloat(),
                    it.result.image.height.toFloat()
                )
            },
            onError = {
                logError("ImageComponent: Failed to load image: ${props?.src}, error: $it")
            },
            contentScale = props?.contentScale() ?: ContentScale.FillBounds
        )
    }
}
