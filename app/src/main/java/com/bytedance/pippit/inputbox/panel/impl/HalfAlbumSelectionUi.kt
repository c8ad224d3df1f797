/*
 * Draws the parts of a half-height album picker: a square grid cell for one media item, the
 * numbered selection overlay drawn on that cell, and a footer that lists what has been picked and
 * offers a confirm button. MediaCell stacks its cover, an optional video duration strip, the
 * selection overlay and a white dim veil in that order, so each later layer paints over the
 * earlier ones. The footer takes album items and locally picked files as two separate lists and
 * shows them in one horizontal strip, album items first. Each close-icon tap goes back to the
 * removal callback that matches its list. No selection state is held here: callers pass in
 * indexes, flags and lists, and get clicks back.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.album.hasAnyPositive
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.widget.InputBoxAudioFileCoverView
import com.bytedance.pippit.inputbox.widget.LocalPickedFile
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

/**
 * Fill of the round badge once a cell is selected; an unselected badge instead gets a translucent
 * black fill with a white ring.
 */
private val checkBadgeColor = Color(0xFF6C48FD)

@Composable
fun HalfAlbumSelectionOverlay(
    selectedIndex: Int?,
    modifier: Modifier = Modifier
) {
    // A null index means unselected; any non-null value, 0 included, counts as selected and is
    // printed as-is in the badge.
    val isSelected = selectedIndex != null
    Box(
        modifier = modifier
            .background(
                if (isSelected) Color.Black.copy(alpha = 0.60f) else Color.Transparent
            )
    ) {
        // A 40dp corner box pinned top end; the 22dp badge inside sits 8dp in from the top and end
        // edges so it never touches the cell border.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(40.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .size(22.dp)
                    .then(
                        if (isSelected) {
                            Modifier.background(checkBadgeColor, CircleShape)
                        } else {
                            Modifier
                                .background(Color.Black.copy(alpha = 0.20f), CircleShape)
                                .border(1.5.dp, Color.White, CircleShape)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // An unselected badge shows only its ring, with no number.
                if (isSelected) {
                    Text(
                        text = selectedIndex.toString(),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 17.sp
                    )
                }
            }
        }
    }
}

@Composable
fun HalfAlbumSelectionFooter(
    selectedMediaItems: List<MediaResource>,
    tips: String,
    onRemove: (MediaResource) -> Unit,
    onConfirm: () -> Unit,
    pickedFiles: List<LocalPickedFile> = emptyList(),
    onRemoveLocal: (LocalPickedFile) -> Unit = {},
    bottomPadding: Dp = 0.dp,
    modifier: Modifier = Modifier
) {
    // One flag for the whole footer, true when hasAnyPositive reports either list as non-empty; it
    // decides whether the strip appears, the button colors and whether confirm accepts clicks.
    val hasSelectedData = hasAnyPositive(selectedMediaItems.size, pickedFiles.size)
    // The count on the button sums both lists, so 2 album items and 1 local file show 3.
    val totalCount = selectedMediaItems.size + pickedFiles.size
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFFAFAFA))
            .border(0.5.dp, Color.White)
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Top
    ) {
        // With nothing picked, the strip is left out entirely and the footer shrinks to the 60dp
        // tips-and-button row plus bottomPadding.
        if (hasSelectedData) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Keys from both blocks share one LazyRow, so an album id must never equal a local
                // path, or the row would see duplicate keys.
                items(selectedMediaItems, key = { it.id }) { item ->
                    HalfAlbumSelectedThumbnail(item) {
                        onRemove(item)
                    }
                }
                items(pickedFiles, key = { it.localPath }) { file ->
                    HalfAlbumSelectedLocalFileThumbnail(file) {
                        onRemoveLocal(file)
                    }
                }
            }
        }

        // The tips text takes all the width the button leaves via weight(1f) and stops at two
        // lines with an ellipsis, so the button always keeps its natural width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(start = 16.dp, end = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = tips,
                modifier = Modifier
                    .weight(1f),
                color = Color.Black.copy(alpha = 0.6f),
                fontSize = 13.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // With nothing picked, the button gets a faint fill and faint text and its click is
            // disabled, so onConfirm only fires when at least one item or file is selected.
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (hasSelectedData) Color(0xFF0A0A0A) else Color(0x0D1A3333))
                    .throttledClickable(enabled = hasSelectedData, onClick = onConfirm)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = if (hasSelectedData) {
                        // The non-empty label has the combined count formatted into it; the empty
                        // case uses a separate plain label with no count.
                        getFormattedString(2130904189, totalCount)
                    } else {
                        getString(2130904188)
                    },
                    color = if (hasSelectedData) Color.White else Color.Black.copy(alpha = 0.20f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun HalfAlbumSelectedThumbnail(
    item: MediaResource,
    onRemove: () -> Unit
) {
    // A 64dp box holds a 60dp cover anchored bottom start, which leaves 4dp at the top and end for
    // the close icon to overhang the cover's corner.
    Box(
        modifier = Modifier
            .size(64.dp)
    ) {
        FrescoDraweeViewImage(
            imageUrl = item.coverPath,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(60.dp)
                .clip(RoundedCornerShape(14.dp))
        )
        // The close icon is 24dp with 4dp padding, so the glyph draws at 16dp; a tap calls
        // onRemove, which the footer wires to the removal callback for this album item.
        Image(
            painter = painterResource(R.drawable.icon_16_maxclose),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(24.dp)
                .padding(4.dp)
                .throttledClickable(onClick = onRemove),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun HalfAlbumSelectedLocalFileThumbnail(
    file: LocalPickedFile,
    onRemove: () -> Unit
) {
    // Audio is recognised only by comparing attachmentType with MaterialType.AUDIO.value; every
    // other type falls through to the generic file icon on a light blue tile.
    val isAudio = file.attachmentType == MaterialType.AUDIO.value
    Box(
        modifier = Modifier
            .size(64.dp)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(60.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(if (isAudio) Color.Transparent else Color(0xFFEAF3FF)),
            contentAlignment = Alignment.Center
        ) {
            // Audio shows a background image cropped to fill the tile, with a white-tinted play
            // glyph centred on top.
            if (isAudio) {
                Image(
                    painter = painterResource(R.drawable.inputbox_audio_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                Image(
                    painter = painterResource(R.drawable.icon_20_playone),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.icon_24_file),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    colorFilter = ColorFilter.tint(Color(0xFF5D8CFF))
                )
            }
        }
        // Same close-icon placement and size as the album thumbnail, so both kinds of entry line
        // up in the strip.
        Image(
            painter = painterResource(R.drawable.icon_16_maxclose),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(24.dp)
                .padding(4.dp)
                .throttledClickable(onClick = onRemove),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun MediaCell(
    item: MediaResource,
    selectedIndex: Int? = null,
    isSelected: Boolean = false,
    isDimmed: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only videos get a duration label; a missing durationMs is treated as 0 before it is passed
    // to formatDuration.
    val durationText = if (item.isVideo) formatDuration(item.durationMs ?: 0L) else null
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .background(Color(0xFFE0E0E0))
            .throttledClickable(onClick = onClick)
    ) {
        // Document media draw InputBoxAudioFileCoverView from the item's type instead of loading
        // coverPath.
        if (item.isDocumentMedia) {
            InputBoxAudioFileCoverView(
                type = item.type.type,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            )
        } else {
            // A null coverPath is passed on as an empty string rather than null.
            FrescoDraweeViewImage(
                imageUrl = item.coverPath.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(Color(0xFFD0D0D0))
            )
        }
        // A 35dp bottom strip with a transparent-to-dark vertical gradient sits behind the white
        // duration text, so the text stays readable over light covers.
        if (item.isVideo && durationText != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .height(35.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color(0x330B0B0B)
                            )
                        )
                    )
                    .padding(start = 6.dp, end = 6.dp, bottom = 6.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                Text(
                    text = durationText,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // The overlay is drawn only when isSelected is true, and its number appears only if
        // selectedIndex is also non-null. With isSelected true and a null index, the cell gets the
        // ring badge but no darkening.
        if (isSelected) {
            HalfAlbumSelectionOverlay(selectedIndex = selectedIndex, modifier = Modifier.fillMaxSize())
        }
        // The veil is drawn last, so it washes out everything beneath it, including any selection
        // overlay. It adds no click handler, so the cell's onClick still fires while the cell is
        // dimmed.
        if (isDimmed) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White.copy(alpha = 0.7f))
            )
        }
    }
}
