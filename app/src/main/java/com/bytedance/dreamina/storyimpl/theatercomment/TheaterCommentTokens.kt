package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The comment panel's shared look: text colours (ARGB), divider colour, the whitespace pattern
 * used to collapse comment text and the default spacing in dp. The same values as the panel's
 * top-level colours in TheaterCommentContent.
 */
object TheaterCommentTokens {
    const val accent: Long = 0xFF161823
    const val secondaryText: Long = 0x99161823
    const val divider: Long = 0x66000000
    const val commentPattern: String = "\\s+"
    const val commentSpacing: Int = 16
}

/** The comment input bar's text colour: the panel's accent. */
val TheaterCommentInputTextColor = Color(TheaterCommentTokens.accent)

/** The comment input bar's placeholder colour: the panel's secondary text. */
val TheaterCommentInputPlaceholderColor = Color(TheaterCommentTokens.secondaryText)

/** No-break spaces, swapped for plain spaces in the collapsed input preview. */
val TheaterCommentNoBreakSpaceRegex = Regex("\u00A0")

/** Bottom padding of the input bar when neither the keyboard nor a navigation bar gives one. */
val TheaterCommentInputDefaultBottomPadding = 12.dp
