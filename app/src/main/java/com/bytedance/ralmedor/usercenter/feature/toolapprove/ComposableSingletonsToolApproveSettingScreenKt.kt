/*
 * Keeps one shared composable lambda, created once with the object, that draws the 24 dp back
 * chevron icon labelled with the localized Back string.
 */
package com.bytedance.ralmedor.usercenter.feature.toolapprove

import com.bytedance.ralmedor.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getChevronLeft
import com.mimenix.core.utils.getString

object ComposableSingletonsToolApproveSettingScreenKt {
    /**
     * Color.Unspecified skips tinting, so the vector's own colors show. The description is fetched
     * with getString each time this lambda runs.
     */
    val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = IconPack.Common.getChevronLeft(),
            contentDescription = getString(R.string.Back),
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
    }
}
