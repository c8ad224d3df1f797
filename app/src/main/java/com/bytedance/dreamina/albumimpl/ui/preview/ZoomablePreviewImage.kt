package com.bytedance.dreamina.albumimpl.ui.preview

import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import java.io.File

/**
 * A preview image that zooms: a double tap zooms in (or back out), and while zoomed in it pinches
 * and pans. At normal size it takes no drag, so a pager around it still swipes.
 * A path without a scheme is a local file.
 */
@Composable
fun ZoomablePreviewImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER,
) {
    var scale by remember(imageUrl) { mutableFloatStateOf(1f) }
    var offset by remember(imageUrl) { mutableStateOf(Offset.Zero) }
    val zoomed = scale > 1f
    Box(
        modifier = modifier
            .pointerInput(imageUrl) {
                detectTapGestures(onDoubleTap = {
                    if (scale > 1f) {
                        scale = 1f
                        offset = Offset.Zero
                    } else {
                        scale = 2.5f
                    }
                })
            }
            .pointerInput(imageUrl, zoomed) {
                if (zoomed) {
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale = (scale * zoom).coerceIn(1f, 5f)
                        offset = if (scale > 1f) offset + pan else Offset.Zero
                    }
                }
            }
    ) {
        AndroidView(
            factory = { context -> SimpleDraweeView(context) },
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    translationX = offset.x
                    translationY = offset.y
                },
            update = { view ->
                view.hierarchy.actualImageScaleType = scaleType
                val uri = Uri.parse(imageUrl)
                view.setImageURI(if (uri.scheme == null) Uri.fromFile(File(imageUrl)) else uri, null)
            }
        )
    }
}
