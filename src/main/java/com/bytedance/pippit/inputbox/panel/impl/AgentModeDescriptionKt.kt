/*
 * Turns an agent execution mode into display text. Without a credit confirmation notice, the
 * result is the plain description. With a notice, the final notice-length span of the description
 * is coloured.
 */
@file:JvmName("AgentModeDescriptionKt")

package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.bytedance.pippit.inputbox.model.AgentExecutionMode

fun buildModeDescription(mode: AgentExecutionMode): AnnotatedString {
  val creditConfirmationNotice = mode.creditConfirmationNotice
  return if (creditConfirmationNotice == null) {
    AnnotatedString(mode.description)
  } else {
    // For a 40-character description and a 12-character notice, characters 28 until 40 get the
    // colour.
    buildAnnotatedString {
      append(mode.description)

      // The notice sits at the end of the description and is highlighted there.
      addStyle(
          style = SpanStyle(color = Color(0xCC8660F7)),
          start = mode.description.length - creditConfirmationNotice.length,
          end = mode.description.length,
      )
    }
  }
}
