/*
 * Shows an 80 dp network-error image tinted gray, treated as decorative because it has no content
 * description.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ProductHistoryNetworkErrorIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_wired_line_network_slash),
        contentDescription = null,
        modifier = modifier.size(80.dp),
        colorFilter = ColorFilter.tint(Color.Gray)
    )
}
