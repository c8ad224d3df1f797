/*
 * Renders a Compose section that lists story-outline characters, and provides a function that
 * swaps a picked role into the outline. Each row shows a circular avatar, a name, an optional
 * description and an optional replace button. The section passes each row's list position to
 * onReplaceRoleClick. A caller can pair that position with a picked role and pass both to
 * applyRoleToOutline, which checks the index before handing the replacement to the payload codec
 * and returns a Result.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaStoryOutlinePayloadCodec
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutlineCharacter
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.atpanel.AtPanelRoleResult
import com.mimenix.core.utils.getString

// Replaces the character at [index] with the picked role; fails when the index is out of range.
internal fun ShortDramaStoryOutline.applyRoleToOutline(
    index: Int,
    role: AtPanelRoleResult,
): kotlin.Result<ShortDramaStoryOutline> {
    // characters.indices runs from 0 until size, so an empty list rejects every index; with 3
    // characters, an index of 3 or -1 returns a failure without calling the codec.
    if (index !in characters.indices) {
        return kotlin.Result.failure(IllegalArgumentException("角色位置无效"))
    }
    // The picked role's nullable avatarUrl, description and originUrl become empty strings, so the
    // row's isNotBlank checks below treat a missing avatar or description as absent.
    val reference = ShortDramaStoryOutlineCharacter(
        id = role.id,
        name = role.name,
        avatarUrl = role.avatarUrl ?: "",
        description = role.description ?: "",
        originUrl = role.originUrl ?: ""
    )
    // The codec's Result is returned unchanged, so success or failure past the index check is
    // decided by replaceCharacter, not by this function.
    return ShortDramaStoryOutlinePayloadCodec.replaceCharacter(
        outline = this,
        index = index,
        replacement = reference
    )
}

/**
 * Draws one row, fixed at 64dp tall, with the avatar, the text column and the optional replace
 * button laid out left to right.
 */
@Composable
private fun StoryOutlineRoleItem(
    character: ShortDramaStoryOutlineCharacter,
    showReplaceButton: Boolean,
    onReplaceClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle's background and thin border are drawn whether or not an image is shown, so
        // every row keeps the same placeholder shape.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(Color(0xFFF3F3F3))
                .border(
                    width = 0.5.dp,
                    color = Color(0x0F000000),
                    shape = CircleShape
                )
        ) {
            // A blank or empty URL skips the image request and leaves only the filled circle.
            if (character.avatarUrl.isNotBlank()) {
                FrescoDraweeViewImage(
                    imageUrl = character.avatarUrl,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives the text column whatever width remains after the avatar, the spacer and
        // the button, so a long name is cut off with an ellipsis instead of pushing the button out
        // of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = character.name,
                style = TextStyle(
                    color = Color(0xE6000000),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 19.5.sp
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A blank description is left out entirely, so a row with only a name shows a single
            // line of text, centred vertically.
            if (character.description.isNotBlank()) {
                Text(
                    text = character.description,
                    style = TextStyle(
                        color = Color(0x66000000),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.9.sp
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // When the button is hidden, the 16dp gap is dropped along with it, so the text column
        // extends to the end of the row.
        if (showReplaceButton) {
            Spacer(modifier = Modifier.width(16.dp))

            // The whole 92 by 36dp pill is the tap target, and onReplaceClick is reached through
            // throttledClickable rather than a plain click handler.
            Box(
                modifier = Modifier
                    .width(92.dp)
                    .height(36.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(Color(0x0A000000))
                    .throttledClickable(onClick = onReplaceClick),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = getString(R.string.dreamina_shot_role_replace),
                    style = TextStyle(
                        color = Color(0xE6000000),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Shows a section title followed by one StoryOutlineRoleItem per character, with showReplaceButton
 * applied to every row alike.
 */
@Composable
internal fun StoryOutlineRoleSection(
    characters: List<ShortDramaStoryOutlineCharacter>,
    showReplaceButton: Boolean = true,
    onReplaceRoleClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = getString(R.string.dreamina_shot_smart_mixed_role_section),
            style = TextStyle(
                color = Color(0xE6000000),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp
            )
        )
        // Each row's lambda captures its own index, so a tap reports that row's position in
        // characters, the same indexing applyRoleToOutline checks; an empty list renders only the
        // title.
        characters.forEachIndexed { index, character ->
            StoryOutlineRoleItem(
                character = character,
                showReplaceButton = showReplaceButton,
                onReplaceClick = { onReplaceRoleClick(index) }
            )
        }
    }
}
