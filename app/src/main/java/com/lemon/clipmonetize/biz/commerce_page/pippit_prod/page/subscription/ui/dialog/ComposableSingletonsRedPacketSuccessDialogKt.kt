/*
 * Holds a shared composable for the red packet success dialog's button label. The label is bold,
 * centered, white 16sp text loaded from the generated string resources.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.red_packet_success_confirm
import org.jetbrains.compose.resources.stringResource

/**
 * Stored as a val in an object, the label lambda is built once and the same instance is handed to
 * every caller. Its RowScope receiver means it can be passed wherever row-scoped content is
 * expected.
 */
object ComposableSingletonsRedPacketSuccessDialogKt {

    // Content of the red packet success dialog's button
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.red_packet_success_confirm),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
