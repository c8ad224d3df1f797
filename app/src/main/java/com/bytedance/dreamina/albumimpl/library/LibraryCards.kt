/*
 * Draws the album library's grid cards in Compose: square media thumbnails with a selection
 * number, review badge and video duration; fixed-height folder and create-folder cards; and wide
 * project cards with a row of cover previews. Folder and create-folder cards share
 * LibraryFolderCardArt, a 76 by 64 dp stack of back, card-base and cover layers, so both line up
 * in the same grid. LibraryFolderArt instead scales its cover overlay from the width it measures.
 * Each card takes its actions as callbacks. Only the media card keeps state of its own: a
 * remembered tap time and an interaction source.
 */
package com.bytedance.dreamina.albumimpl.library

import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LibraryMediaCard(
    media: MediaResource,
    index: Int,
    isSelected: Boolean,
    select: () -> Unit,
    preview: () -> Unit,
    onToggleSelection: () -> Unit = {},
    isSelectionMode: Boolean = false,
    timelineReview: LibraryPreReview? = null,
    onTimelineReviewClick: () -> Unit = {},
) {
  // Keyed on media.id, so the timestamp resets when this slot shows another item. 0L means no tap
  // has been accepted yet, so the first tap always previews. Only accepted taps update it: with
  // taps at 1000, 1400 and 1700 ms, the second is dropped (400 < 600) and the third passes (700 >=
  // 600).
  val lastClickTime = remember(media.id) { mutableLongStateOf(0L) }
  val interactionSource = remember { MutableInteractionSource() }
  // A tap previews and a long press calls onToggleSelection. With indication = null, no press
  // ripple is drawn.
  val thumbnailModifier =
      Modifier.fillMaxSize().combinedClickable(
          interactionSource = interactionSource,
          indication = null,
          onClick = {
            // 600ms 内的重复点击不触发预览
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime.longValue == 0L || now - lastClickTime.longValue >= 600L) {
              lastClickTime.longValue = now
              preview()
            }
          },
          onLongClick = onToggleSelection,
      )

  // A full-width square tile whose background colour shows wherever the thumbnail leaves it bare.
  // Children draw in order, so the badge, selection circle and duration chip sit over the
  // thumbnail.
  Box(
      Modifier.fillMaxWidth()
          .aspectRatio(1f)
          .clip(RoundedCornerShape(0.dp))
          .background(colorResource(R.color.library_non_image_bg)),
  ) {
    if (media.isDocumentMedia) {
      // File names are shown only while selection mode is on.
      libraryFileArtwork(media, thumbnailModifier, showName = isSelectionMode)
    } else {
      FrescoDraweeViewImage(
          media.coverPath,
          modifier = thumbnailModifier,
      )
    }
    // pre_review 标记（仅非选中状态 + 图片/视频）
    if (!isSelected && timelineReview?.needsAttention() == true &&
        (media.isImage || media.isVideo)) {
      // Sits in the same TopEnd corner as the selection circle, and the !isSelected check keeps
      // the two from being drawn together.
      LibraryPreReviewBadge(
          review = timelineReview,
          modifier = Modifier.align(Alignment.TopEnd),
          onClick = onTimelineReviewClick,
      )
    }
    if (isSelected) {
      // A 44 dp touch area around the 22 dp circle. Tapping here calls select, not preview.
      Box(
          modifier =
              Modifier.align(Alignment.TopEnd)
                  .size(44.dp)
                  .throttledClickable(onClick = select),
          contentAlignment = Alignment.Center,
      ) {
        // A non-negative index gives a filled circle numbered index + 1, so index 0 shows 1. A
        // negative index gives a faint dark circle with a 1.5 dp white ring and no number.
        Box(
            modifier =
                Modifier.size(22.dp)
                    .background(
                        if (index >= 0) Color(0xFF8660F7) else Color.Black.copy(alpha = 0.2f),
                        RoundedCornerShape(50),
                    )
                    .border(
                        if (index >= 0) 0.dp else 1.5.dp,
                        Color.White,
                        RoundedCornerShape(50),
                    ),
            contentAlignment = Alignment.Center,
        ) {
          if (index >= 0) {
            Text(
                "${index + 1}",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
          }
        }
      }
    }
    if (media.isVideo) {
      Row(
          modifier =
              Modifier
                  .align(Alignment.BottomStart)
                  .padding(5.dp)
                  .clip(RoundedCornerShape(4.dp))
                  .background(Color.Black.copy(alpha = 0.45f))
                  .padding(horizontal = 4.dp, vertical = 2.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Image(
            painter = painterResource(R.drawable.ic_video_small),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(Color.White),
        )
        // A null duration shows 00:00. Minutes are not folded into hours: 125000 ms gives 125 s
        // and 02:05, while 3725000 ms gives 3725 s and 62:05.
        val seconds = (media.durationMs ?: 0L) / 1000
        val formattedDuration = String.format("%02d:%02d", seconds / 60, seconds % 60)
        Text(
            formattedDuration,
            color = Color.White,
            fontSize = 11.sp,
        )
      }
    }
  }
}

/**
 * A fixed 142 dp tile. The 34 dp text column keeps that height the same whether or not the count
 * line is blank.
 */
@Composable
fun LibraryFolderCard(
    card: LibraryCard,
    isSelected: Boolean = false,
    open: () -> Unit,
) {
  Box(
      modifier =
          Modifier.fillMaxWidth()
              .height(142.dp)
              .clip(RoundedCornerShape(12.dp))
              .throttledClickable(onClick = open),
  ) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
      // Covers are always passed, but folderCoverMedia only while the card is selected. Otherwise
      // the art gets an empty list.
      LibraryFolderCardArt(card.covers, if (isSelected) card.folderCoverMedia else emptyList())
      Spacer(Modifier.height(12.dp))
      Column(
          modifier = Modifier.fillMaxWidth().height(34.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.spacedBy(2.dp),
      ) {
        Text(
            card.title,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp,
            color = Color.Black,
            lineHeight = 17.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // A null count leaves the line empty but it still holds its slot in the fixed-height
        // column. 0 shows the empty text, and any other value, such as 5, is passed as the count
        // string's argument.
        Text(
            when {
              card.count == null -> ""
              card.count == 0L -> libraryString(R.string.album_library_empty)
              else -> libraryString(R.string.album_library_item_count, card.count)
            },
            fontSize = 11.sp,
            color = Color.Black.copy(alpha = 0.4f),
            fontWeight = FontWeight.Normal,
            lineHeight = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
      }
    }
  }
}

/**
 * Uses the same 142 dp height, 12 dp corners and 76 by 64 dp art box as LibraryFolderCard, so it
 * lines up with folder tiles in a grid.
 */
@Composable
fun LibraryCreateFolderCard(create: () -> Unit) {
  Column(
      modifier =
          Modifier.fillMaxWidth()
              .height(142.dp)
              .clip(RoundedCornerShape(12.dp))
              .throttledClickable(onClick = create)
              .padding(vertical = 16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top,
  ) {
    Box(Modifier.size(76.dp, 64.dp), contentAlignment = Alignment.Center) {
      // Folder art with no covers. The add icon is drawn over its centre because it comes second
      // in the Box.
      LibraryFolderCardArt(
          covers = emptyList(),
      )
      Image(
          painterResource(R.drawable.ic_library_add_24),
          null,
          Modifier.size(24.dp),
      )
    }
    Spacer(Modifier.height(12.dp))
    Text(
        libraryString(R.string.album_library_create_folder),
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
    )
    Spacer(Modifier.height(14.dp))
  }
}

@Composable
fun LibraryProjectCard(
    card: LibraryCard,
    open: () -> Unit,
) {
  // A wide card whose height follows its content. Padding comes after the click modifier, so the
  // whole padded area, clipped to 12 dp corners, responds to taps.
  Column(
      modifier =
          Modifier.fillMaxWidth()
              .clip(RoundedCornerShape(12.dp))
              .background(colorResource(R.color.library_section_bg))
              .throttledClickable(onClick = open)
              .padding(12.dp),
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
  ) {
    Row(
      Modifier,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
        // The title is trimmed, so a blank or whitespace-only title falls back to the default
        // project title.
        Text(
            card.title.trim().ifEmpty { libraryString(R.string.album_library_project_default_title) },
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            when {
              card.count == null -> ""
              card.count == 0L -> libraryString(R.string.album_library_empty)
              else -> libraryString(R.string.album_library_item_count, card.count)
            },
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 12.sp,
            color = colorResource(R.color.library_subtitle),
        )
      }
      Image(
          painterResource(R.drawable.ic_library_arrow_back),
          null,
          Modifier.size(18.dp).rotate(180f),
          colorFilter = ColorFilter.tint(colorResource(R.color.library_subtitle)),
      )
    }
    // The preview row is left out entirely when there are no covers.
    if (card.covers.isNotEmpty()) {
      Row(
          Modifier.fillMaxWidth().padding(top = 12.dp),
          horizontalArrangement = Arrangement.spacedBy(6.dp),
          verticalAlignment = Alignment.Top,
      ) {
        // At most three covers are shown. Spacers of equal weight fill the missing slots, so each
        // cover keeps a third of the row. With one cover, two spacers are added and the cover
        // takes (width − 12 dp) / 3. With four or more covers, maxOf gives zero spacers.
        card.covers.take(3).forEach { cover ->
          FrescoDraweeViewImage(
              cover,
              modifier =
                  Modifier.weight(1f).aspectRatio(1.3f).clip(RoundedCornerShape(6.dp)),
          )
        }
        repeat(maxOf(3 - card.covers.size, 0)) { Spacer(Modifier.weight(1f)) }
      }
    }
  }
}

@Composable
fun LibraryFolderArt(covers: List<String>, modifier: Modifier = Modifier) {
  // Height is width / 1.3, and clipToBounds cuts off any part of the tilted cover that spills out.
  // At 100 dp width the cover is placed 20 dp right and 34 dp down, sized 60 by 35 dp and turned 4
  // degrees anticlockwise.
  BoxWithConstraints(modifier.fillMaxWidth().aspectRatio(1.3f).clipToBounds()) {
    val width = maxWidth
    Box(Modifier.width(width).align(Alignment.Center)) {
      Image(painterResource(R.drawable.ic_library_folder_base), null, Modifier.fillMaxSize())
      // Only the first cover is used. The front layer is drawn after it so the folder front
      // overlaps the picture. Both are skipped when covers is empty.
      covers.firstOrNull()?.let { firstCover ->
        val imageModifier =
            Modifier.offset(width * 0.2f, width * 0.34f)
                .size(width * 0.6f, width * 0.35f)
                .rotate(-4f)
                .clip(RoundedCornerShape(5.dp))
        FrescoDraweeViewImage(
            firstCover,
            modifier = imageModifier,
        )
        Image(painterResource(R.drawable.ic_library_folder_front), null, Modifier.fillMaxSize())
      }
    }
  }
}

@Composable
fun LibraryFolderCardArt(covers: List<String>, folderCoverMedia: List<MediaResource> = emptyList()) {
  // The base is pushed down 12 dp at 52 dp tall, so its bottom meets the 64 dp box edge. The cover
  // layer comes last, offset 18 dp on both axes, so it lies over both folder images.
  Box(Modifier.size(76.dp, 64.dp)) {
    Image(painterResource(R.drawable.ic_library_folder_back), null, Modifier.fillMaxSize())
    Image(
        painterResource(R.drawable.ic_library_folder_card_base),
        null,
        Modifier.offset(y = 12.dp).size(76.dp, 52.dp),
    )
    LibraryFolderCover(
      covers,
      Modifier.offset(18.dp, 18.dp),
      folderCoverMedia,
    )
  }
}
