/*
 * Renders a library file tile in one of two layouts: a centred format or audio artwork card with
 * the name underneath, or a thumbnail bitmap with a shaded caption along the bottom.
 * LibraryFileArtwork picks the layout. When showArtwork is set and the media yields audio artwork
 * or a format icon, it hands off to LibraryFormatFileArtwork and returns. Otherwise it loads a
 * thumbnail through the AssetLibraryFileService resolved from Koin. Both layouts shorten the name
 * with ellipsizeToFit, which uses a text measurer at the available width and line limit as its fit
 * test.
 */
package com.bytedance.dreamina.albumimpl.library

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.dreamina.albumapi.model.MediaResource
import org.koin.java.KoinJavaComponent
import kotlin.ranges.coerceAtLeast

@Composable
internal fun LibraryFormatFileArtwork(
    name: String,
    iconRes: Int?,
    modifier: Modifier,
    isAudio: Boolean,
) {
    val textMeasurer = rememberTextMeasurer()
    val titleStyle = TextStyle(
        color = colorResource(2131232510),
        fontSize = 11.sp,
        lineHeight = 16.sp,
    )
    Box(
        modifier = modifier
            .background(colorResource(2131232515))
            .background(colorResource(2131232507))
            .padding(bottom = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The audio artwork takes precedence over iconRes. When isAudio is false and iconRes
            // is null, only the spacer and the name are shown.
            if (isAudio) {
                Box(modifier = Modifier.size(60.dp)) {
                    LibraryFolderCover(size = 60.dp)
                    libraryAudioArtwork(modifier = Modifier.fillMaxSize())
                }
            } else if (iconRes != null) {
                LibraryFormatIcon(iconRes = iconRes, modifier = Modifier.size(60.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The result is cached until the name, the width or the measurer changes. The
                // width is raised to at least 1 so the measurer always gets a positive maxWidth,
                // even during a zero-width layout pass.
                val displayText = remember(name, constraints.maxWidth, textMeasurer) {
                    ellipsizeToFit(name) { value ->
                        !textMeasurer.measure(
                            text = AnnotatedString(value),
                            style = titleStyle,
                            maxLines = 2,
                            constraints = Constraints(maxWidth = constraints.maxWidth.coerceAtLeast(1)),
                        ).hasVisualOverflow
                    }
                }
                Text(
                    text = displayText,
                    style = titleStyle,
                    maxLines = 2,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

// Keeps `keep` code points of the string, split around a middle ellipsis.
private fun String.ellipsizeMiddle(keep: Int): String {
    // The extra code point of an odd count goes to the left side. For example, keep = 5 on
    // "abcdefgh" gives left 3 and right 2, producing "abc…gh". keep = 0 yields just "…".
    val left = (keep + 1) / 2
    val right = keep / 2
    val leftEnd = offsetByCodePoints(0, left)
    // Counts right code points backwards from the end of the string. Working in code points keeps
    // surrogate pairs intact.
    val rightStart = offsetByCodePoints(length, -right)
    return substring(0, leftEnd) + "…" + substring(rightStart)
}

// Binary-searches the longest middle-ellipsized form of the name that still fits.
fun ellipsizeToFit(name: String, fits: (String) -> Boolean): String {
    // A name that fits is returned without an ellipsis. Otherwise the search runs over the keep
    // count in the range 0 to total.
    if (fits(name)) return name
    val total = name.codePointCount(0, name.length)
    var lo = 0
    var hi = total
    while (lo < hi) {
        // Rounding mid up guarantees progress when lo = mid. The search assumes fit is monotonic:
        // lo always holds a count known to fit or 0, and every count above hi fails. For example,
        // with total 10 and fits up to 6, the steps are mid 5 (fits), 8 (fails), 6 (fits) and 7
        // (fails), which returns 6. If nothing fits, the result is "…".
        val mid = (lo + hi + 1) / 2
        if (fits(name.ellipsizeMiddle(mid))) {
            lo = mid
        } else {
            hi = mid - 1
        }
    }
    return name.ellipsizeMiddle(lo)
}

@Composable
fun LibraryFileArtwork(
    media: MediaResource,
    modifier: Modifier = Modifier,
    showArtwork: Boolean = false,
) {
    val context = LocalContext.current
    // Both flags depend on showArtwork. With the default of false, the tile always takes the
    // thumbnail path.
    val isAudio = showArtwork && hasAudioArtwork(media)
    val formatIcon = if (showArtwork) media.fileIconOf() else null
    if (isAudio || formatIcon != null) {
        LibraryFormatFileArtwork(
            name = media.name,
            iconRes = formatIcon,
            modifier = modifier,
            isAudio = isAudio,
        )
        return
    }
    // The thumbnail is requested at size 240 and cached per media.type only. If the service or the
    // thumbnail is null, the bitmap stays null and the Image is skipped, leaving only the caption.
    val bitmap = remember(media.type) {
        KoinJavaComponent.getKoin().get<AssetLibraryFileService>()
            ?.createThumbnail(context, media.type.type, 240)
            ?.asImageBitmap()
    }

    val textMeasurer = rememberTextMeasurer()
    val titleStyle = TextStyle(
        color = colorResource(2131232510),
        fontSize = 11.sp,
        lineHeight = 16.sp,
    )
    // Audio media get one caption line, a 40dp shade and a 16dp text box, which matches the 16sp
    // line height. Other media get two lines, a 56dp shade and a 32dp box.
    val titleLines = if (media.isAudio) 1 else 2

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        if (bitmap != null) {
            Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.fillMaxSize())
        }
        // The vertical gradient runs from fully transparent at the top to the resource colours at
        // the bottom. It sits in the same bottom area as the caption box.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(if (media.isAudio) 40.dp else 56.dp)
                .background(
                    Brush.verticalGradient(
                        0f to Color.White.copy(alpha = 0f),
                        0.3f to colorResource(2131232506),
                        1f to colorResource(2131232505),
                    ),
                ),
        )
        BoxWithConstraints(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 8.dp, end = 8.dp, bottom = 6.dp)
                .fillMaxWidth()
                .height(if (media.isAudio) 16.dp else 32.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // titleLines is part of the key, so a change in the audio flag forces a new
            // measurement with the other line limit.
            val displayText = remember(media.name, constraints.maxWidth, textMeasurer, titleLines) {
                val maxWidthPx = constraints.maxWidth.coerceAtLeast(1)
                ellipsizeToFit(media.name) { value ->
                    !textMeasurer.measure(
                        text = AnnotatedString(value),
                        style = titleStyle,
                        maxLines = titleLines,
                        constraints = Constraints(maxWidth = maxWidthPx),
                    ).hasVisualOverflow
                }
            }
            Text(
                text = displayText,
                style = titleStyle,
                maxLines = titleLines,
            )
        }
    }
}
