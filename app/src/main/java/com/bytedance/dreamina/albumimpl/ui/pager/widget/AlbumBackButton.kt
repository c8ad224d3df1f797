/*
 * Provides two stateless Compose pieces for an album pager header. The first is a full-height box
 * holding a 40dp square styled by headerButton near its top-left corner. The second is a 40dp back
 * button that shows either a drawable icon or a stroked chevron. Callers position both through the
 * modifier parameter.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.ui.compose.widget.headerButton

@Composable
fun AlbumBackground(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 40dp square sits 16dp right of and 6dp below the top-start corner of the full-height
        // box.
        Box(
            modifier = Modifier
                .offset(x = 16.dp, y = 6.dp)
                .size(40.dp)
                .headerButton()
        )
    }
}

@Composable
fun AlbumBackButton(
    modifier: Modifier = Modifier,
    useImage: Boolean = false,
) {
    Box(
        modifier = modifier
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // useImage defaults to false, so the canvas chevron is drawn unless a caller opts into the
        // 11dp drawable.
        if (useImage) {
            Image(
                painter = painterResource(id = R.drawable.icon_header_back2),
                contentDescription = null,
                modifier = Modifier.size(11.dp)
            )
        } else {
            // Left-pointing chevron drawn around the canvas center
            Canvas(modifier = Modifier.fillMaxHeight(), onDraw = {
                val centerX = size.width / 2
                val centerY = size.height / 2
                val height = 12.dp

                drawPath(path = Path().apply {
                    // Inside the 40dp-tall box, centerY is 20dp. The stroke runs from 14dp down to
                    // the apex at 20dp, which sits 6.2142dp left of the two ends, and then on to
                    // 26dp.
                    moveTo(x = centerX + 1.6071.dp.toPx(), y = centerY - height.toPx() / 2)
                    lineTo(x = centerX - 4.6071.dp.toPx(), y = centerY)
                    lineTo(x = centerX + 1.6071.dp.toPx(), y = centerY + height.toPx() / 2)
                }, color = Color.Black.copy(alpha = 0.9f),
                    style = Stroke(
                        width = 1.71429.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round
                    )
                )
            })
        }
    }
}
