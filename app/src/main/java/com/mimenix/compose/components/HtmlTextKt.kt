/*
 * Renders an HTML string as Compose text with styled, clickable links. The HTML is converted to an
 * AnnotatedString, URL link taps are forwarded to a caller callback, and a Material3 Text draws
 * the result with the given sizing, colour and alignment parameters passed through.
 */
@file:JvmName("HtmlTextKt")

package com.mimenix.compose.components

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    linkStyle: SpanStyle = SpanStyle(
        color = MaterialTheme.colorScheme.primary,
    ),
    onLinkClick: (url: String) -> Unit = {},
) {
    // The html is parsed once per html and linkStyle value, and link taps reach the latest
    // onLinkClick.
    val currentOnLinkClick = rememberUpdatedState(onLinkClick)
    // SpanStyle compares by value, so the default linkStyle built anew on each recomposition does
    // not force a re-parse unless the theme's primary colour changes.
    val annotatedString = remember(html, linkStyle) {
        AnnotatedString.fromHtml(
            htmlString = html,
            linkStyles = TextLinkStyles(
                style = linkStyle,
            ),
            linkInteractionListener = { link ->
                if (link is LinkAnnotation.Url) {
                    // Only URL annotations reach the callback; other link kinds in the parsed text
                    // are ignored here.
                    currentOnLinkClick.value(link.url)
                }
            },
        )
    }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Unspecified fontSize, lineHeight and colour fall back to the values in style.
    Text(
        modifier = modifier.indication(interactionSource, null),
        text = annotatedString,
        fontSize = fontSize,
        lineHeight = lineHeight,
        textAlign = textAlign,
        color = color,
        style = style,
    )
}
