/*
 * Provides a stored composable lambda that draws the guidance queue's drawable resource as a 20dp
 * tinted icon.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A null contentDescription makes accessibility services treat the icon as decorative.
 */
internal val guidanceQueueIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = 2130841579),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = GuidanceIconTint,
    )
}
