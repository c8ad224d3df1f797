package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage

/**
 * The cover inside a folder's art: the first cover URL, else the first cover media's cover, else a
 * plain grey tile of the same size.
 */
@Composable
fun LibraryFolderCover(
    covers: List<String> = emptyList(),
    modifier: Modifier = Modifier,
    folderCoverMedia: List<MediaResource> = emptyList(),
    size: Dp = 40.dp,
) {
    val cover = covers.firstOrNull { it.isNotBlank() } ?: folderCoverMedia.firstOrNull()?.coverPath?.takeIf { it.isNotBlank() }
    val shaped = modifier.size(size).clip(RoundedCornerShape(4.dp))
    if (cover != null) {
        FrescoDraweeViewImage(imageUrl = cover, modifier = shaped)
    } else {
        Box(shaped.background(Color(0xFFE5E5E5)))
    }
}
