/*
 * Renders a video element from a render node's JSON props. The props are decoded into VideoProps,
 * and when a source is present a VideoPlayer is drawn in a Box with a poster or placeholder-colour
 * layer stacked over it. A remembered ready flag links the two layers: the player's callback sets
 * it, and the overlay then fades out. renderPoster chooses the overlay content, preferring a
 * cached poster image over a plain colour fill.
 */
package com.mimenix.loom.component.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.mimenix.loom.component.base.AbstractComponent
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.log.logError
import com.mimenix.loom.player.VideoPlayer
import com.mimenix.loom.stylesheet.ext.parseColor
import com.mimenix.loom.stylesheet.ext.parseColorInt
import com.mimenix.loom.utils.getFloat
import com.mimenix.loom.utils.getJson
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.decodeFromJsonElement

class VideoComponent : AbstractComponent() {

    /**
     * Every field has a default, so any subset of keys decodes, and a missing src is what makes
     * render stop early.
     */
    @Serializable
    data class VideoProps(
        val src: String? = null,
        val poster: String? = null,
        val autoplay: Boolean = false,
        val controls: Boolean = false,
        val muted: Boolean = false,
        val loop: Boolean = false,
        val placeholder: String? = null
    )

    @Composable
    override fun render(modifier: Modifier, node: RenderNode, parentContext: Any?) {
        val propsJson = node.props
        /**
         * Decoding errors are caught and logged, leaving props null, and a null node.props also
         * yields null, so both cases reach the early return below.
         */
        val props = runCatching {
            val json = getJson()
            propsJson?.let { json.decodeFromJsonElement<VideoProps>(it) }
        }.onFailure { e ->
            logError("VideoComponent: Failed to parse VideoProps: ${e.message}")
        }.getOrNull()

        /**
         * Without a source nothing is emitted at all, not even the poster or placeholder colour.
         */
        val src = props?.src ?: return

        modifier.applyModifier(node).also {
            // Remembered so the flag survives recomposition; nothing here resets it to false, so
            // once the overlay has faded it does not come back.
            var isVideoReady by remember { mutableStateOf(false) }

            val videoMuted = props.muted
            
            // True only when autoplay is off, so autoplay=true passes false to the player.
            val showNativeControls = !props.autoplay
            
            // 解析 placeholder 颜色
            val placeholderColor = parseColorInt(props.placeholder)
            
            // 解析 borderRadius
            val borderRadius = node.style?.getFloat("borderRadius")

            Box(
                modifier = it
            ) {
                // Composed first so that the AnimatedVisibility overlay composed after it in the
                // same Box draws on top.
                VideoPlayer(
                    Modifier.fillMaxSize(),
                    src,
                    false,
                    false,
                    showNativeControls,
                    props.controls,
                    videoMuted,
                    props.loop,
                    placeholderColor,
                    borderRadius,
                    { isFirstFrame ->
                        if (!isFirstFrame) {
                            // Only a callback value of false marks the video ready; a true value
                            // leaves the overlay in place.
                            isVideoReady = true
                        }
                    },
                    { error ->
                        logError("VideoComponent: Failed to load video: $src, error: $error")
                    }
                )

                // Shown while the ready flag is false; when it turns true the overlay fades out
                // instead of disappearing at once.
                AnimatedVisibility(
                    visible = !isVideoReady,
                    exit = fadeOut()
                ) {
                    // The placeholder string is parsed again here into a Compose Color, while the
                    // player receives the int form from parseColorInt.
                    renderPoster(props.poster, parseColor(props.placeholder))
                }
            }
        }
    }

    @Composable
    fun renderPoster(poster: String?, placeholderColor: Color?) {
        // The branch order sets the priority: a poster beats a bare colour, and with neither the
        // overlay is empty and the player shows through.
        when {
            poster != null -> {
                val context = LocalContext.current
                
                // The colour is painted behind the image, so it fills the area wherever the image
                // has not drawn.
                val imageModifier = if (placeholderColor != null) {
                    Modifier
                        .fillMaxSize()
                        .background(placeholderColor)
                } else {
                    Modifier.fillMaxSize()
                }
                
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(poster)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .build(),
                    contentDescription = null,
                    imageLoader = remember(context) { ImageLoader(context) },
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop
                )
            }

            placeholderColor != null -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(placeholderColor)
                )
            }
        }
    }

    companion object
}
