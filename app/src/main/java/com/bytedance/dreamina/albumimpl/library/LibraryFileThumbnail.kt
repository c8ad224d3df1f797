package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.dreamina.albumapi.model.MediaResource
import org.koin.java.KoinJavaComponent

/** A document's card art: the file service's thumbnail for its type, with its name at the bottom when showName is set. */
@Composable
fun libraryFileArtwork(media: MediaResource, modifier: Modifier = Modifier, showName: Boolean = false) {
    val context = LocalContext.current
    // Keyed on the type alone: the thumbnail shows the kind of file, not its content.
    val bitmap = remember(media.type) {
        KoinJavaComponent.getKoin().getOrNull<AssetLibraryFileService>()
            ?.createThumbnail(context, media.type.type, 240)
            ?.asImageBitmap()
    }
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        if (bitmap != null) {
            Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.fillMaxSize())
        }
        if (showName) {
            Text(
                text = media.name,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 6.dp),
                fontSize = 11.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
