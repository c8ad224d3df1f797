// Stand-in for the maker's Compose Fresco image kit (com.mimenix.compose.fresco), which no registry
// serves: loads the image at the given address with Coil and shows the failure slot when it fails.
package com.mimenix.compose.fresco

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.mimenix.compose.fresco.impl.FrescoImageState
import com.mimenix.compose.fresco.impl.ImageOptions

/** The image at [uri] (or [url], [imageUrl]), scaled into [modifier]'s bounds as [options] say (cropped by default); [failureImage] is drawn when it can't load. */
@Composable
fun FrescoImage(
    modifier: Modifier = Modifier,
    uri: String? = null,
    url: String? = null,
    failureImage: (@Composable BoxScope.(FrescoImageState.Failure) -> Unit)? = null,
    imageUrl: String? = null,
    options: ImageOptions? = null,
) {
    val address = uri ?: url ?: imageUrl
    var failure by remember(address) { mutableStateOf<FrescoImageState.Failure?>(null) }
    Box(modifier = modifier) {
        val failed = failure
        if (failed != null && failureImage != null) {
            failureImage(failed)
        } else {
            AsyncImage(
                model = address,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = options?.contentScale ?: ContentScale.Crop,
                onError = { failure = FrescoImageState.Failure(it.result.throwable) },
            )
        }
    }
}
