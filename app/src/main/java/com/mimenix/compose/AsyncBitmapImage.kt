package com.mimenix.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest

/**
 * Shows the image at [url], decoded at [size] (px) and cropped to fill [modifier]'s bounds;
 * [onLoaded] runs once the image is shown. A null or failing url shows nothing.
 */
@Composable
fun AsyncBitmapImage(
    url: String?,
    size: IntSize,
    modifier: Modifier = Modifier,
    onLoaded: () -> Unit = {},
) {
    val context = LocalPlatformContext.current
    val request = remember(url, size) {
        ImageRequest.Builder(context).data(url).size(size.width, size.height).build()
    }
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        onSuccess = { onLoaded() },
    )
}
