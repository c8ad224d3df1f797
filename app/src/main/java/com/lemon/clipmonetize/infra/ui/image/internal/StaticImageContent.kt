/*
 * Shows an image for a request and picks the loaded painter or a placeholder painter for the
 * empty, loading and error states. The state comes from rememberStaticImageState. The same
 * resolver instance is passed to it and attached as the box modifier, so the box's layout feeds
 * the load. Each new state reaches the success or error callback once.
 */
package com.lemon.clipmonetize.infra.ui.image.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

import com.lemon.clipmonetize.infra.ui.image.StaticImageLoadResult

@Composable
public fun StaticImageContent(
    request: StaticImageRequest? = null,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    loadingPainter: Painter? = null,
    errorPainter: Painter? = null,
    emptyPainter: Painter? = errorPainter,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    onSuccess: ((StaticImageLoadResult) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
) {
    // The effect reads the newest callbacks without restarting when the caller passes new lambdas.
    val currentOnSuccess by rememberUpdatedState(onSuccess)
    val currentOnError by rememberUpdatedState(onError)
    // A new request starts over with a fresh resolver and image state.
    key(request) {
        val imageConstraintsResolver = remember { ImageConstraintsResolver() }
        val imageState = if (request == null) null else rememberStaticImageState(request, imageConstraintsResolver, scale)
        // The effect is keyed on the state, so it runs once per new state value; Loading fires no
        // callback.
        LaunchedEffect(imageState) {
            if (imageState is StaticImageState.Success) {
                currentOnSuccess?.invoke(imageState.result)
            } else if (imageState is StaticImageState.Error) {
                currentOnError?.invoke(imageState.throwable)
            }
        }
        val painter = when (imageState) {
            null -> emptyPainter
            is StaticImageState.Success -> imageState.painter
            is StaticImageState.Error -> errorPainter
            StaticImageState.Loading -> loadingPainter
        }
        // The child takes the box's constraints so the resolver can measure the available size.
        Box(modifier = modifier.then(imageConstraintsResolver), propagateMinConstraints = true) {
            // A state with no painter, such as loading without a loadingPainter, leaves an empty
            // Spacer in the box.
            if (painter == null) {
                Spacer(Modifier)
            } else {
                Image(
                    painter = painter,
                    contentDescription = contentDescription,
                    alignment = alignment,
                    contentScale = scale
                )
            }
        }
    }
}
