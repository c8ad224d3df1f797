/*
 * Draws a full-width top bar 44dp high: a tappable back icon at the start, a title, and an
 * optional slot at the end for the caller's content. Tapping the icon area only calls onClickBack,
 * so the caller decides what going back means. The title is centered on the whole bar rather than
 * on the space left between the icon and the trailing slot.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.backIconDescription
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.emptyPaymentRecordIcon

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun NavigationBar(
    title: String,
    icon: DrawableResource? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    onClickBack: () -> Unit,
) {
    // Box stacks its children, so each child is placed by its own alignment rather than flowing in
    // a row.
    Box(
        modifier = Modifier.fillMaxWidth().height(44.dp)
    ) {
        // The padding comes before preciseClick, so the click area is the region inside the
        // padding, not the full 50dp box. Horizontally that leaves 50 - 16 - 10 = 24dp, which
        // matches the icon's width.
        Box(
            modifier = Modifier.size(50.dp)
                .padding(start = 16.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
                .preciseClick {
                    onClickBack.invoke()
                }
        ) {
            // A null icon falls back to emptyPaymentRecordIcon. The content description is always
            // backIconDescription, whichever icon is drawn.
            Image(
                painter = painterResource(icon ?: Res.drawable.emptyPaymentRecordIcon),
                contentDescription = stringResource(resource = Res.string.backIconDescription),
                modifier = Modifier.size(24.dp)
            )
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = PippitTheme.getColorScheme().text.primary,
                fontSize = 17.sp,
                fontWeight = FontWeight(600)
            )
        )

        // The trailing slot is composed only when content is given. It sits at CenterEnd with no
        // padding, so the caller supplies any spacing from the edge.
        if (trailingContent != null) {
            Box(
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                trailingContent.invoke()
            }
        }
    }
}
