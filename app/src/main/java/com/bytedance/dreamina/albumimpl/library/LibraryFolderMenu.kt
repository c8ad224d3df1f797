package com.bytedance.dreamina.albumimpl.library

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.albumimpl.R

/** The folder header's dropdown: the library menu, open while expanded. */
@Composable
internal fun LibraryFolderMenu(expanded: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) =
    LibraryMenu(visible = expanded, close = onDismiss, content = content)

/** One row of the folder menu: its text (red for the delete action), then its icon, or a tick when it is the chosen one. */
@Composable
internal fun LibraryFolderMenuRow(
    text: String,
    selected: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    danger: Boolean = false,
    onClick: () -> Unit,
) {
    val icon = iconRes ?: R.drawable.ic_dreamina_album_filter_selected.takeIf { selected }
    LibraryMenuItem(
        text = { Text(text, color = if (danger) Color(0xFFFF303D) else Color.Unspecified) },
        onClick = onClick,
        icon = icon?.let { res -> { Image(painterResource(res), contentDescription = null, modifier = Modifier.size(20.dp)) } },
    )
}
