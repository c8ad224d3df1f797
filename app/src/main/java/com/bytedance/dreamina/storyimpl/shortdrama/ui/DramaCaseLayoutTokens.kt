/*
 * Fixed Dp spacing and size tokens for the layout; most are plain literals, but a few are built
 * from other tokens, so declaration order matters.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DramaCaseLayoutTokens {
    val space16: Dp = 16.dp
    val space19: Dp = 19.dp
    val space48 = 48.dp
    /**
     * Aliases space48, so it is 48dp and must stay below space48.
     */
    val space3Drawer : Dp = space48
    val space34 = 34.dp
    val teSpace160: Dp = 160.dp
    val space13 = 13.dp
    val space8 = 8.dp
    val space12 = 12.dp
    val space15 = 15.dp
    val teSpace96 = 96.dp
    val space170 = 170.dp
    val space128 = 128.dp
    val innerSpace8 = 8.dp
    val space3 = 3.dp
    val halfSpace = 0.5.dp
    val space21 = 21.dp
    val rowSpace8 = 8.dp
    val space6 = 6.dp
    val teSpace28 = 28.dp
    val teSpace16 = 16.dp

    // Two 170dp columns plus the 16dp gap between them
    val cardRowWidth = space170 * 2 + teSpace16
    val itemSpace8 = 8.dp
    val teSpace14 = 14.dp
    val space2 = 2.dp
    val endSpace16 = 16.dp
    val space5 = 5.dp

    /**
     * Works out to 48dp + 15dp + 356dp = 419dp; it reads tokens declared above it, so keep it
     * below them.
     */
    val totalSpace = space3Drawer + space15 + cardRowWidth
}
