/*
 * Provides a setting-item placeholder slot: a small white circle that is drawn only when
 * DebugConfig does not report a local test.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mimenix.core.utils.DebugConfig

@JvmField
val settingItemPlaceholder: @Composable () -> Unit = {
    if (!DebugConfig.isLocalTest()) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(shape = CircleShape)
                .background(color = Color.White)
        )
    }
}
