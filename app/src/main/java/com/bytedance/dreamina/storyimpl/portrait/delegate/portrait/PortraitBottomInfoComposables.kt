package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.creation.openWebUrl
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage

/** The characters of a work in one row, by name; tapping one hands it to [onClick]. */
@Composable
fun CharacterList(characters: List<CharacterItem>, onClick: (CharacterItem) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        characters.forEach { character ->
            Text(
                text = character.name.orEmpty(),
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier.clickable { onClick(character) },
            )
        }
    }
}

/** A work's badge image; with a rule page, tapping the badge opens it. */
@Composable
fun Skill(badgeUrl: String, ruleUrl: String?) {
    val context = LocalContext.current
    FrescoDraweeViewImage(
        imageUrl = badgeUrl,
        modifier = Modifier
            .size(20.dp)
            .clickable(enabled = ruleUrl != null) { ruleUrl?.let { openWebUrl(context, it) } },
    )
}
