package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupModel

/**
 * This only lays out the popup. Both buttons just call the given callbacks, so the caller decides
 * what closing the popup or receiving credits does.
 */
@Composable
internal fun OldUserCreditsPopupContent(
    model: HomepageOldUserCreditsPopupModel,
    onReceiveClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The 28dp side padding keeps the card at least that far from each screen edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 28.dp),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(max = 326.dp),
            shape = RoundedCornerShape(28.dp),
            color = Color(0xFFFFFBF2),
            shadowElevation = 0.dp,
        ) {
            Box {
                // Padding comes before size, so this 30dp button is inset 14dp from the card's top
                // and end edges. It is declared before the Column, so the Column is drawn over it.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(14.dp)
                        .size(30.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(Color(0x14000000))
                        .throttledClickable(onClick = onCloseClick),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "X",
                        color = Color(0x99000000),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center,
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 28.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    Box(
                        modifier = Modifier
                            .size(78.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFFFE38E),
                                        Color(0xFFFFB14F),
                                    ),
                                ),
                            )
                            .border(1.dp, Color(0x33FFFFFF), RoundedCornerShape(24.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "P",
                            color = Color(0xFF3B2100),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                    // Each text has its own line cap (1, then 2, then 3 lines) with an ellipsis.
                    // This stops long model strings from growing the card without limit.
                    Text(
                        text = model.pointsTitle,
                        color = Color(0xFF111111),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = model.secondTitle,
                        color = Color(0xE6000000),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Text(
                        text = model.subtitle,
                        color = Color(0x99000000),
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                    // The Spacer adds to the Column's 14dp spacing on both sides, so the button
                    // sits 14 + 4 + 14 = 32dp below the subtitle.
                    Spacer(Modifier.height(4.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color(0xFF111111))
                            .throttledClickable(onClick = onReceiveClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = model.ctaTitle,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
