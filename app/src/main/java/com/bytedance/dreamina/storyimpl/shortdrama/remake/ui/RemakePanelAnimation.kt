/*
 * Holds one fixed panel height as a Compose density-independent constant.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RemakePanelAnimation {
    val panelHeight: Dp = 60.dp
}
