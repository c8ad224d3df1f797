/*
 * Connects a static image request to Coil inside Compose. It builds a remembered ImageRequest
 * whose target size is worked out from layout constraints only when Coil asks for it, then hands
 * that request to an async painter backed by the singleton loader. The painter's observed state is
 * mapped to a StaticImageState: success carries the painter plus the decoded image size, error
 * carries the throwable, and any other state reads as loading.
 */
package com.lemon.clipmonetize.infra.ui.image.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil3.SingletonImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver

import com.lemon.clipmonetize.infra.ui.image.StaticImageLoadResult

@Composable
internal fun rememberStaticImageState(
    request: StaticImageRequest,
    constraintsResolver: ImageConstraintsResolver,
    contentScale: ContentScale,
): StaticImageState {
    val context = LocalContext.current
    val imageLoader = remember(context) {
        SingletonImageLoader.get(context)
    }
    // Keyed on all four inputs, so a change in URL, resolver, scale or context builds a new
    // request and the painter reloads.
    val imageRequest = remember(request, constraintsResolver, contentScale, context) {
        ImageRequest.Builder(context)
            .data(request.url)
            .size(object : SizeResolver {
                // The target size is resolved lazily from the current layout constraints.
                override suspend fun size(): Size =
                    constraintsResolver.resolveSize(request, contentScale).toCoilSize()
            })
            .build()
    }
    val painter = rememberAsyncImagePainter(
        model = imageRequest,
        imageLoader = imageLoader,
        contentScale = contentScale,
    )
    // Collecting the state flow makes the caller recompose each time the painter changes state.
    val painterState = painter.state.collectAsState().unwrapPainterState()
    // Coil's Empty and Loading states both fall to the else branch.
    return when (painterState) {
        is AsyncImagePainter.State.Success -> StaticImageState.Success(
            painter = painter,
            result = StaticImageLoadResult(
                imageWidth = painterState.result.image.width,
                imageHeight = painterState.result.image.height,
            ),
        )

        is AsyncImagePainter.State.Error -> StaticImageState.Error(
            throwable = painterState.result.throwable,
        )

        else -> StaticImageState.Loading
    }
}

private fun State<AsyncImagePainter.State>.unwrapPainterState(): AsyncImagePainter.State =
    when (val value = value) {
        else -> value
    }

/**
 * A null pixel count becomes Undefined, leaving that axis unconstrained; width 300 with a null
 * height gives Size(Pixels(300), Undefined).
 */
fun StaticImageSize.toCoilSize(): Size =
    Size(
        width = widthPx?.let(Dimension::Pixels) ?: Dimension.Undefined,
        height = heightPx?.let(Dimension::Pixels) ?: Dimension.Undefined,
    )
