/*
 * Sets a process-wide Coil image loader from a composable, with crossfade enabled and
 * KtorNetworkFetcher.a() registered for coil3 Uri data.
 */
package com.mimenix.gallery.preview.compose.coil

import androidx.compose.runtime.Composable
import coil3.ImageLoader
import coil3.Uri
import coil3.compose.setSingletonImageLoaderFactory
import coil3.network.bytedance.KtorNetworkFetcher
import coil3.request.crossfade

@Composable
fun SetImageLoader() {
  setSingletonImageLoaderFactory { context ->
    ImageLoader.Builder(context)
        .crossfade(true)
        .components {
          add(KtorNetworkFetcher.a(), Uri::class)
        }
        .build()
  }
}
