/*
 * Renders the suggestion list shown with the input box as a fixed-height column of 40dp rows.
 * InputBoxSugSection picks which rows to show, sizes its Column with computeListHeight, and draws
 * each row through InputBoxSugRow. Each regular suggestion is reported once through onSugShow when
 * its row enters composition.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared by the row height and computeListHeight, so the Column's fixed height always matches the
 * rows it holds.
 */
private val rowHeight = 40.dp

// Height of a suggestion list with the given number of rows.
fun computeListHeight(count: Int): Dp = rowHeight * count.coerceAtLeast(0)

// A single suggestion row: kind icon on the left, icon-to-text gap, then the title.
@Composable
fun InputBoxSugRow(
    title: String,
    kind: InputBoxSugKind,
    textColor: Color,
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the press ripple stays inside the rounded shape, and padding
    // comes after it so the padded edges still take clicks.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .clip(RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(16.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(
                    id = when (kind) {
                        // The character row in InputBoxSugSection also uses the Prompt kind, so it
                        // always shows this icon.
                        InputBoxSugKind.Prompt -> R.drawable.pn_icon_repository_text
                        InputBoxSugKind.Skill -> R.drawable.pn_icon_skill
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the title whatever width the icon box and spacer leave, so long titles
        // end in an ellipsis on one line.
        Text(
            text = title,
            fontSize = 15.sp,
            lineHeight = 19.sp,
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
    }
}

// The suggestions block: the optional character row plus regular rows, at most
// visibleCount rows in total. Reports exposure for each regular row.
@Composable
fun InputBoxSugSection(
    sugs: List<InputBoxSugItem>,
    showCharacterSug: Boolean,
    characterSugTitle: String,
    visibleCount: Int = 3,
    characterSugColor: Color,
    onCharacterSugClick: () -> Unit,
    onSugClick: (InputBoxSugItem) -> Unit,
    onSugShow: (InputBoxSugItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With neither kind of row to show, nothing is emitted, not even an empty Column.
    if (!showCharacterSug && sugs.isEmpty()) return
    // With visibleCount 3, a character row leaves room for 2 regular rows and none leaves room for
    // 3, so totalRows is 3 either way; a visibleCount of 0 or below still allows one row.
    val maxRegular = (visibleCount - 1).coerceAtLeast(0)
    val regularSugs = if (showCharacterSug) sugs.take(maxRegular) else sugs.take(maxRegular + 1)
    val totalRows = regularSugs.size + if (showCharacterSug) 1 else 0
    // The height is fixed at totalRows × 40dp, and only horizontal padding is added, so the
    // padding does not change that height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(computeListHeight(totalRows))
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showCharacterSug) {
            InputBoxSugRow(
                title = characterSugTitle,
                kind = InputBoxSugKind.Prompt,
                textColor = characterSugColor,
                onClick = onCharacterSugClick,
            )
        }
        regularSugs.forEach { item ->
            LaunchedEffect(item.id) { onSugShow(item) }
            // Regular rows also use characterSugColor for their text.
            InputBoxSugRow(
                title = item.title,
                kind = item.kind,
                textColor = characterSugColor,
                onClick = { onSugClick(item) },
            )
        }
    }
}
