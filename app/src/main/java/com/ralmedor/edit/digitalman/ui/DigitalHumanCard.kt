/*
 * Renders a selectable card for a digital-human item: a 3:4 thumbnail inside EffectItemUI with
 * optional overlays, followed by a shortened name label. Tapping anywhere on the card reports the
 * item through onSelect. A dimmed settings overlay reports the item through onSettings, and a
 * small tag marks the selected card. Each overlay is placed in its own full-size Box, which
 * positions it at the center or top-end corner of the thumbnail area.
 */
package com.ralmedor.edit.digitalman.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.ralmedor.edit.digitalman.viewmodel.DigitalManItem
import com.ralmedor.edit.ui.EffectItemUI
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.Adjust

@Composable
fun SelectedTag(modifier: Modifier = Modifier) {
    // The first padding keeps a 3dp gap from the top and end edges, outside the white pill; the
    // second padding is the inner spacing between the pill's edge and the text.
    Text(
        text = "当前",
        modifier = modifier
            .padding(top = 3.dp, end = 3.dp)
            .background(
                Color.White,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color.Black,
        fontSize = 8.sp
    )
}

@Composable
fun SettingsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole given area is dimmed and clickable, not just the 20dp icon, so a tap anywhere on
    // the overlay triggers onClick.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = IconPack.Editor.Adjust,
            contentDescription = "设置",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
}

@Composable
fun DigitalHumanCard(
    human: DigitalManItem,
    showSettings: Boolean = false,
    isSelected: Boolean = false,
    onSelect: (DigitalManItem) -> Unit,
    onSettings: ((DigitalManItem) -> Unit)? = null,// 设置按钮点击回调
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .clickable {
                onSelect(human)
            },
    ) {
        EffectItemUI(
            isSelect = showSettings,
            modifier = Modifier
                .aspectRatio(3f / 4f)
                .fillMaxWidth(),
            isLoading = false,
        ) {
            FrescoDraweeViewImage(
                human.thumbnailUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black),
            )
            // Both conditions are needed: with showSettings true but onSettings null, no overlay
            // is drawn and taps still reach onSelect.
            if (showSettings && onSettings != null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    SettingsButton(
                        onClick = { onSettings(human) }
                    )
                }
            }

            if (isSelected) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    SelectedTag()
                }
            }
        }
        Text(
            text = if (human.name.length > 8) {
                human.name.take(8) + "..."
            } else {
                human.name
            },
            modifier = Modifier
                .padding(2.5.dp)
                .align(Alignment.CenterHorizontally),
            color = Color.White,
            fontSize = 11.sp,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
