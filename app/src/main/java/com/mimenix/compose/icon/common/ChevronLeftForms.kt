package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.vector.ImageVector
import com.mimenix.compose.icon.IconPack

/** [ChevronLeft] in the getter call form. */
public fun IconPack.Common.getChevronLeft(): ImageVector = ChevronLeft
