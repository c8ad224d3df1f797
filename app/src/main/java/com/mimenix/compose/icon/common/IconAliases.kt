package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.vector.ImageVector
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.Plus

// The common icons under the capitalized names other callers use.

public val IconPack.Common.Share: ImageVector get() = share

public val IconPack.Common.Trash: ImageVector get() = trash

public val IconPack.Common.Version: ImageVector get() = version

public val IconPack.Common.UserHouse: ImageVector get() = userHouse

public val IconPack.Common.UserInCard: ImageVector get() = userInCard

public val IconPack.Common.Signout: ImageVector get() = signout

public val IconPack.Common.chevronRight: ImageVector get() = ChevronRight

// The same icons in the getter call form.

public fun IconPack.Common.getClock(): ImageVector = Clock

public fun IconPack.Common.getClose(): ImageVector = Close

@JvmName("versionIcon")
public fun IconPack.Common.getVersion(): ImageVector = version

@JvmName("userHouseIcon")
public fun IconPack.Common.getUserHouse(): ImageVector = userHouse

/** The common set has no plus of its own; the editor's plus is the same glyph. */
public val IconPack.Common.Plus: ImageVector get() = IconPack.Editor.Plus

@JvmName("plusIcon")
public fun IconPack.Common.getPlus(): ImageVector = Plus
