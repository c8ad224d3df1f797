package com.bytedance.ralmedor.usercenter.feature.center.memory

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration

/**
 * Visual transformation for markdown editing.
 * Applies syntax-aware styling to the text being edited, with the markers in a muted color:
 *
 * - Bold: **text** or __text__ - shown in heavier weight
 * - Italic: *text* or _text_ - shown in italic style
 * - Strikethrough: ~~text~~ - shown with line through
 * - Inline code: `code` - shown with a background color
 * - Headers: # Header - header text shown in bold weight
 * - Lists and quotes: - item, 1. item or > quote - marker highlighted
 */
public class MarkdownEditingVisualTransformation() : VisualTransformation {
  /**
   * Only adds spans over the original characters and never inserts or removes any. This keeps the
   * markers visible and keeps OffsetMapping.Identity valid.
   */
  public override fun filter(text: AnnotatedString): TransformedText {
    val transformed = AnnotatedString.Builder(text)
    val fullText = text.text

    val markerStyle = SpanStyle(color = Color(0xFF9A9AA1))

    // 1. Headers - marker color on the hashes, bold header content
    val headerPattern = Regex("""(?m)^(#{1,6})(\s+)(.+)$""")
    for (match in headerPattern.findAll(fullText)) {
      // Groups 1 and 3 take part in every match, so the !! always succeeds. range.last is
      // inclusive and the end passed to addStyle is exclusive, hence +1: "##" at 0..1 is styled to
      // end 2.
      transformed.addStyle(markerStyle, match.groups[1]!!.range.first,
          match.groups[1]!!.range.last + 1)
      transformed.addStyle(SpanStyle(fontWeight = FontWeight.Bold),
          match.groups[3]!!.range.first, match.groups[3]!!.range.last + 1)
    }

    // 2. List items and quotes - highlight the bullet/number/quote marker
    val listPattern = Regex("""(?m)^(\s*(?:[-*+] |\d+\. |> ))""")
    for (match in listPattern.findAll(fullText)) {
      // The match includes leading whitespace. For "  - item", the marker color covers offsets 0
      // to 4.
      transformed.addStyle(markerStyle, match.range.first, match.range.last + 1)
    }

    // 3. Bold - **text** or __text__
    applyPatternStyle(
        transformed, fullText,
        Regex("""\*\*(.+?)\*\*|__(.+?)__"""),
        SpanStyle(fontWeight = FontWeight.ExtraBold), markerStyle)

    // 4. Italic - *text* or _text_ (avoid matching inside **)
    applyPatternStyle(
        transformed, fullText,
        Regex("""(?<!\*)\*([^*\n]+)\*(?!\*)|(?<!_)_([^_\n]+)_(?!_)"""),
        SpanStyle(fontStyle = FontStyle.Italic), markerStyle)

    // 5. Strikethrough - ~~text~~
    applyPatternStyle(
        transformed, fullText,
        Regex("""~~(.+?)~~"""),
        SpanStyle(textDecoration = TextDecoration.LineThrough), markerStyle)

    // 6. Inline code - `code`
    applyPatternStyle(
        transformed, fullText,
        Regex("""`([^`\n]+)`"""),
        SpanStyle(background = Color(0xFFF1F1F3)), markerStyle)

    // No index mapping needed - we're not transforming the text itself
    val offsetMapping = OffsetMapping.Identity
    return TransformedText(transformed.toAnnotatedString(), offsetMapping)
  }

  // Marker style on the whole match, then the content style on the first captured group
  private fun applyPatternStyle(
      transformed: AnnotatedString.Builder,
      fullText: String,
      pattern: Regex,
      contentStyle: SpanStyle,
      markerStyle: SpanStyle,
  ) {
    for (match in pattern.findAll(fullText)) {
      // The marker color covers the whole match, content included. The content style is then added
      // on top of the inner span.
      transformed.addStyle(markerStyle, match.range.first, match.range.last + 1)

      // Only one alternative matches, so the other groups are null. For "__x__", group 1 is null
      // and group 2 holds "x".
      val capturedGroup = match.groups.drop(1).firstOrNull { it != null }
      if (capturedGroup != null) {
        transformed.addStyle(contentStyle, capturedGroup.range.first,
            capturedGroup.range.last + 1)
      }
    }
  }
}
