/*
 * Pairs a resolution option with the row container and check icon that display it.
 */
package com.bytedance.ralmedor.ui

import android.widget.ImageView
import android.widget.LinearLayout
import com.bytedance.ralmedor.viewmodel.AgentImageInfo

data class ResolutionOptionRow(
    val container: LinearLayout,
    val checkView: ImageView,
    val option: AgentImageInfo.ResolutionOption
)
