/*
 * Holds two composable lambdas as object fields, so each is created once and the same instances
 * can be passed wherever the memory settings page needs its back-arrow icon and its button label.
 */
package com.bytedance.ralmedor.usercenter.feature.center.memory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.ralmedor.usercenter.feature.center.icon.UserCenterIconPack
import com.bytedance.ralmedor.usercenter.feature.center.icon.usericonpack.Back
import com.mimenix.core.utils.getString

/**
 * buttonLabel takes RowScope as its receiver, so it can only be invoked inside a Row-based slot;
 * its text comes from getString called with a fixed numeric id.
 */
internal object ComposableSingletonsMemorySettingsPageKt {
    // Back arrow of the memory settings top bar
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = UserCenterIconPack.Back,
            contentDescription = "Back",
            modifier = Modifier.size(20.dp),
            tint = Color(0xFF1B1A1F)
        )
    }

    // Label shown inside the memory settings button
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = getString(2130905004),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
