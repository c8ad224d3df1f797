/*
 * Detects audio media and draws placeholder artwork for it. isAudioResource trusts the isAudio
 * flag. Otherwise it checks a file's extension against a fixed list. LibraryAudioArtwork draws a
 * square with an accent dot and four faded plus icons shifted right.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.R
import java.util.Locale

// Lower-cased extension of the last path segment, ignoring query and fragment.
private fun String.audioExtension(): String {
  // For "a/Song.MP3?x=1" this gives "mp3"; a segment without a dot gives "".
  return substringBefore('?')
    .substringBefore('#')
    .substringAfterLast('/')
    .substringAfterLast('.', "")
    .lowercase(Locale.ROOT)
}

internal fun isAudioResource(media: MediaResource): Boolean {
  if (media.isAudio) return true
  if (!media.isFile) return false
  // Only an empty extension falls through to the next source, so a name "clip.txt" with path
  // "a.mp3" returns false.
  val extension = media.name.audioExtension()
    .ifBlank { media.path.audioExtension() }
    .ifBlank { (media.downloadUrl.orEmpty()).audioExtension() }
  return extension in setOf(
    "mp3",
    "wav",
    "m4a",
    "aac",
    "ogg",
    "oga",
    "opus",
    "flac",
    "aif",
    "aiff",
    "amr",
    "wma",
    "pcm",
  )
}

@Composable
internal fun LibraryAudioArtwork(modifier: Modifier = Modifier) {
  BoxWithConstraints(modifier = modifier) {
    // Square, sized by the smaller bound: 100x60 dp gives 60 dp.
    val size = minOf(maxWidth, maxHeight)
    // The dot is a fifth of the side but at least 4 dp: 60 dp gives 12 dp, and 10 dp gives 4 dp.
    val coreSize = (size * 0.2f).coerceAtLeast(4.dp)
    Box(
      modifier = Modifier.size(size),
      contentAlignment = Alignment.Center,
    ) {
      Box(Modifier.size(coreSize).background(AppTheme.colors.function.accent, CircleShape))
      for (index in 0..3) {
        Icon(
          painter = painterResource(id = R.drawable.album_material_library_grid_ic_plus),
          contentDescription = null,
          modifier = Modifier
            .align(Alignment.Center)
            .size(coreSize)
            .offset(x = size * 0.42f)
            .rotate(index * 90f)
            .alpha(0.48f),
          tint = AppTheme.colors.text.tertiary,
        )
      }
    }
  }
}
