/*
 * Public composable entry point that wraps a non-null url in a StaticImageRequest and forwards it,
 * with the painters, layout options and callbacks, to StaticImageContent under that function's own
 * parameter names.
 */
package com.lemon.clipmonetize.infra.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.lemon.clipmonetize.infra.ui.image.internal.StaticImageContent
import com.lemon.clipmonetize.infra.ui.image.internal.StaticImageRequest

/**
 * fallback defaults to the error painter, so leaving it out makes the empty-state painter match
 * the error painter.
 */
@Composable
fun AsyncStaticImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    onSuccess: ((StaticImageLoadResult) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
) {
    // A null url becomes a null request; no request is ever built for it.
    val request = url?.let { StaticImageRequest(it) }
    StaticImageContent(
        request = request,
        contentDescription = contentDescription,
        modifier = modifier,
        loadingPainter = placeholder,
        errorPainter = error,
        emptyPainter = fallback,
        alignment = alignment,
        scale = contentScale,
        onSuccess = onSuccess,
        onError = onError,
    )
}
