/*
 * Shows a bottom sheet that lists benefit entries from a BenefitItemDialogConfig: a centred
 * heading, then a scrolling list where each entry shows its content text, plus its own title when
 * the list has more than one entry. A close button drawn over the top-right corner calls
 * onConfirm. A dismiss request from the sheet calls onDismiss. Both callbacks default to empty
 * functions.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base.BottomSheetDialog
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.BenefitItemDialogConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.closeIcon

import org.jetbrains.compose.resources.vectorResource

/**
 * The id parameter is used only as the sheet's bottom padding in dp.
 */
@Composable
fun BenefitItemDialog(
    id: Int,
    config: BenefitItemDialogConfig,
    onDismiss: () -> Unit = ::defaultOnDismiss,
    onConfirm: () -> Unit = ::defaultOnConfirm,
) {
    // The scrim is black at 60% opacity. Each dismiss request is forwarded to the caller's
    // onDismiss.
    BottomSheetDialog(
        color = Color.Black.copy(alpha = 0.6f),
        onDismissRequest = { onDismiss() },
        allowTouchOutside = true,
    ) {
        // The close button is declared after the Column, so it is drawn on top of the content
        // column and overlaps its top-right corner.
        Box {
            // Only the top corners are rounded. The id value becomes bottom padding directly, so
            // id = 34 leaves 34.dp of space below the list.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(
                        color = PippitTheme.colorScheme.background.level1,
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                    )
                    .padding(bottom = id.dp)
            ) {
                // The row is 56dp tall, and 24dp top plus 8dp bottom padding leave 24dp for the
                // 22.1sp title line.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxWidth().height(56.dp).padding(start = 6.dp, top = 24.dp, end = 6.dp, bottom = 8.dp)
                ) {
                    Text(
                        text = config.title,
                        style = TextStyle(
                            color = PippitTheme.colorScheme.text.primary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight(700),
                            lineHeight = 22.1.sp,
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                }
                // The padding calls add up to 24dp on each side, 20dp below and 8dp above the
                // list.
                LazyColumn(
                    modifier = Modifier.padding(horizontal = 24.dp)
                        .padding(bottom = 20.dp)
                        .padding(top = 8.dp)
                ) {
                    items(config.items) {
                        // This flag depends only on the list size, so every row makes the same
                        // choice. One item gives a 12dp gap with no title, while three items show
                        // each title with a 20dp gap. An empty list renders no rows.
                        val isShowTitle = config.items.size > 1
                        Column(
                            modifier = Modifier.padding(bottom = if (isShowTitle) 20.dp else 12.dp)
                        ) {
                            if (isShowTitle) {
                                Text(
                                    text = it.title,
                                    style = TextStyle(
                                        color = PippitTheme.colorScheme.text.primary,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(500),
                                        lineHeight = 18.2.sp,
                                    ),
                                    modifier = Modifier.align(Alignment.Start)
                                        .padding(bottom = 8.dp),
                                )
                            }
                            // Content text always gets an extra 8dp top padding. Under a title,
                            // the 8dp bottom padding plus this 8dp makes a 16dp gap.
                            Text(
                                text = it.content,
                                style = TextStyle(
                                    color = PippitTheme.colorScheme.text.secondary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(400),
                                    lineHeight = 18.2.sp,
                                ),
                                modifier = Modifier.fillMaxWidth()
                                    .padding(top = 8.dp),
                                textAlign = TextAlign.Start,
                            )
                        }
                    }
                }
            }
            // The 44dp tap area is larger than the 24dp visible circle. Padding is applied before
            // size, so the area sits 4dp in from the top and right edges.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 4.dp)
                    .size(44.dp)
                    .preciseClick {
                        // The close button calls onConfirm, not onDismiss, so the two callbacks
                        // can handle it differently.
                        onConfirm()
                    }
            ) {
                // The 27.6dp corner radius is more than half of the 24dp size, so the background
                // and border render as a full circle.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(24.dp)
                        .background(
                            color = Color(0xFF1C2B2B).copy(alpha = 0.05f),
                            shape = RoundedCornerShape(27.6.dp)
                        )
                        .border(
                            0.5.dp,
                            PippitTheme.colorScheme.line.level1,
                            shape = RoundedCornerShape(27.6.dp)
                        ),
                ) {
                    // The 26dp icon is larger than its 24dp circle, and its 2dp top padding shifts
                    // the glyph downward.
                    Icon(
                        imageVector = vectorResource(Res.drawable.closeIcon),
                        contentDescription = null,
                        modifier = Modifier.size(26.dp)
                            .padding(top = 2.dp),
                        tint = PippitTheme.colorScheme.text.secondary,
                    )
                }
            }
        }
    }
}

/**
 * Used when no callback is passed, so a dismiss request does nothing on its own.
 */
private fun defaultOnDismiss() {
}

private fun defaultOnConfirm() {
}
