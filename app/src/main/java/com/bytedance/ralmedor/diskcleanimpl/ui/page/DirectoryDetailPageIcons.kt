/*
 * Holds a composable lambda that draws a left chevron icon, described for accessibility by the
 * back-button string resource.
 */
package com.bytedance.ralmedor.diskcleanimpl.ui.page

import com.bytedance.ralmedor.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getChevronLeft

/**
 * This is a lambda value rather than a function, so it fits any parameter typed as a no-argument
 * composable.
 */
internal val chevronIcon: @Composable () -> Unit = {
    Icon(imageVector = IconPack.Common.getChevronLeft(), contentDescription = stringResource(id = R.string.back_button))
}
