package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.close_icon
import org.jetbrains.compose.resources.painterResource

/**
 * The close cross in a corner of the check-in dialogs; a tap calls [onClick].
 */
@Composable
fun DialogCloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Image(
        painter = painterResource(Res.drawable.close_icon),
        contentDescription = "close",
        modifier = modifier
            .size(20.dp)
            .clickable { onClick() },
    )
}
