/*
 * Shows a modal card dialog in Compose. showCommonDialog hosts renderDialogContent inside a Dialog
 * that can be dismissed by back press or an outside tap. The card stacks, top to bottom, an
 * optional title, then either a custom content slot or a centered subtitle with bolded phrases,
 * then an optional filled button and an optional text button. Dismissal only calls onDismiss, so
 * the caller must stop composing showCommonDialog to hide it. Button taps run their action without
 * closing the dialog.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.selectFontWeight

@Composable
fun showCommonDialog(
    title: String? = null,
    subtitle: String? = null,
    contentBoldTexts: List<String> = emptyList(),
    content: (@Composable() () -> Unit)? = null,
    primaryText: String? = null,
    secondaryText: String? = null,
    onFirstAction: () -> Unit = { },
    onSecondAction: () -> Unit = { },
    onDismiss: () -> Unit = { }
) {
    // Turning off usePlatformDefaultWidth lets the 48.dp horizontal padding in renderDialogContent
    // set the card width, instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = {
            onDismiss()
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // onFirstAction drives the filled button and onSecondAction drives the text button.
        // enabled is not passed, so it keeps its default of true.
        renderDialogContent(
            title = title,
            subtitle = subtitle,
            contentBoldTexts = contentBoldTexts,
            content = content,
            primaryText = primaryText,
            secondaryText = secondaryText,
            onFourthAction = onFirstAction,
            onFifthAction = onSecondAction
        )
    }
}

@Composable
private fun renderDialogContent(
    title: String? = null,
    subtitle: String? = null,
    contentBoldTexts: List<String> = emptyList(),
    content: (@Composable() () -> Unit)? = null,
    primaryText: String? = null,
    secondaryText: String? = null,
    enabled: Boolean = true,
    onFourthAction: () -> Unit = { },
    onFifthAction: () -> Unit = { }
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 48.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The background comes before the padding, so the rounded 24.dp-corner card also covers
        // the 24.dp inner padding. Swapping the two modifiers would leave the padding outside the
        // card.
        Column(
            modifier = Modifier
                .background(
                    color = PippitTheme.getColorScheme().background.level1,
                    RoundedCornerShape(24.dp)
                )
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            title?.let {
                renderTitle(title = it)
            }
            // A custom content slot fully replaces the subtitle, so subtitle and contentBoldTexts
            // are ignored whenever content is non-null.
            if (content != null) {
                content()
            } else {
                // With a null subtitle and no slot, this still renders an empty text that takes up
                // its 24.dp bottom padding.
                renderContentText(subtitle.orEmpty(), contentBoldTexts)
            }
            // Each button is shown only when its label is non-null. An empty label still renders a
            // tappable button.
            primaryText?.let {
                renderButton(text = it, enabled = enabled) { onFourthAction() }
            }
            secondaryText?.let {
                renderTextButton(secondaryText, enabled) { onFifthAction() }
            }
        }
    }
}

@Composable
private fun renderTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .padding(bottom = 8.dp),
        style = TextStyle(
            color = PippitTheme.getColorScheme().text.primary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable
private fun renderContentText(content: String, contentBoldTexts: List<String>) {
    val annotatedText = buildHighlightedText(content, contentBoldTexts)
    Text(
        text = annotatedText,
        modifier = Modifier
            .padding(bottom = 24.dp),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = PippitTheme.getColorScheme().text.secondary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal
        )
    )
}

@Composable
private fun renderButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(12.dp)
            )
            .height(44.dp)
            .fillMaxWidth()
            .preciseClick(onClick = { if (enabled) onClick() }),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = PippitTheme.getColorScheme().main.default,
                fontSize = 15.sp,
                fontWeight = FontWeight.selectFontWeight()
            )
        )
    }
}

@Composable
private fun renderTextButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(top = 12.dp)
            .height(20.dp)
            .fillMaxWidth()
            .preciseClick(onClick = { if (enabled) onClick() }),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = PippitTheme.getColorScheme().text.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.selectFontWeight()
            )
        )
    }
}

// Bolds every literal occurrence of each non-blank highlight in the text.
private fun buildHighlightedText(
    text: String,
    highlights: List<String>
): AnnotatedString {
    // Matching is case-sensitive. For example, with the text "Pay now, pay later" and the
    // highlight "pay", only indices 9 to 11 are bolded. Overlapping highlights each add their own
    // bold span.
    return buildAnnotatedString {
        append(text)

        highlights
            .filter { it.isNotBlank() }
            .forEach { highlight ->
                val regex = Regex(Regex.escape(highlight))
                // findAll returns non-overlapping matches, so the highlight "aa" in "aaa" bolds
                // only indices 0 to 1. range.last is inclusive, which is why 1 is added to get
                // addStyle's exclusive end.
                regex.findAll(text).forEach { match ->
                    addStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                        start = match.range.first,
                        end = match.range.last + 1
                    )
                }
            }
    }
}
