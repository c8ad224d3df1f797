package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.vector.ImageVector
import com.mimenix.compose.icon.IconPack

// The common icons under the capitalized names other callers use.

public val IconPack.Common.Share: ImageVector get() = share

public val IconPack.Common.Trash: ImageVector get() = trash
