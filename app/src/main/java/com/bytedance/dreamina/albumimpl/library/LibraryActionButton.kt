package com.bytedance.dreamina.albumimpl.library

import androidx.annotation.DrawableRes
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit

/** The material library's small controls (preview bar, dialogs and sheets); none takes taps while disabled. */
@Composable
fun LibraryActionButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(text)
    }
}

@Composable
fun libraryButton(text: String, enabled: Boolean = true, modifier: Modifier = Modifier, primary: Boolean = false, onClick: () -> Unit) =
    LibraryDialogButton(text, modifier, primary = primary, enabled = enabled, onClick = onClick)

@Composable
fun libraryIconButton(@DrawableRes icon: Int, contentDescription: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painter = painterResource(icon), contentDescription = contentDescription)
    }
}

/** Shows whether a row is the chosen one; the row itself takes the tap. */
@Composable
fun libraryRadio(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}

/** A full dialog action: filled when primary, plain text without a background. */
@Composable
fun LibraryDialogButton(
    text: String,
    modifier: Modifier = Modifier,
    primary: Boolean = false,
    enabled: Boolean = true,
    showBackground: Boolean = true,
    fontSize: TextUnit = TextUnit.Unspecified,
    onClick: () -> Unit,
) {
    if (showBackground) {
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier,
            colors = if (primary) ButtonDefaults.buttonColors() else ButtonDefaults.filledTonalButtonColors(),
        ) {
            Text(text, fontSize = fontSize)
        }
    } else {
        TextButton(onClick = onClick, enabled = enabled, modifier = modifier) {
            Text(text, fontSize = fontSize)
        }
    }
}
