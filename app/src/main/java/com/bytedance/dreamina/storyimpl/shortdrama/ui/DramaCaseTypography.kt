/*
 * Five Compose text styles from 16sp down to 10sp; each sets only size, weight and line height, so
 * color is left unset and is supplied elsewhere, as DramaCaseText does by copying it in.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object DramaCaseTypography {
    val titleLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 22.sp,
    )

    val bodyLarge = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 18.sp,
    )

    val bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 16.sp,
    )

    /**
     * Same size and line height as labelSmall; only the Medium weight differs.
     */
    val labelSmallMedium = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 14.sp,
    )

    val labelSmall = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 14.sp,
    )
}
