/*
 * Two Compose dialogs for library folders. The first asks the user to confirm deleting or editing
 * a folder. The second is a name sheet for creating a folder or renaming one. The sheet keeps the
 * typed name in local state that resets per card key. It reports changes through onNameChange when
 * the field loses focus, when the sheet is dismissed or disposed, and before save, but only while
 * MaterialLibraryScope still yields the cache key captured when the sheet first composed. Save is
 * enabled only when the sheet is not busy and the trimmed name has 1 to 255 code points.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.ui.compose.throttledClickable

/**
 * isDelete chooses the title, message and confirm label together. The Cancel button, the corner
 * close icon and dismiss requests all call close. The confirm button calls only confirm, so the
 * dialog stays on screen until the caller stops showing it.
 */
@Composable
fun LibraryConfirmDialog(
    isDelete: Boolean,
    close: () -> Unit,
    confirm: () -> Unit
) {
    // Turning off the platform default width lets the Box's 24dp side padding and its 288dp width
    // cap decide the dialog width.
    Dialog(
        onDismissRequest = close,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .widthIn(max = 288.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.gwu_setting_option),
                    shape = RoundedCornerShape(24.dp)
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = libraryString(if (isDelete) R.string.lv_delete_folder else R.string.lv_edit_folder),
                    color = colorResource(id = R.color.gwu_system_success),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                )
                Text(
                    text = libraryString(if (isDelete) R.string.lv_sure_want_delete_folder else R.string.lv_sure_want_edit_folder),
                    color = colorResource(id = R.color.gwu_system_text),
                    fontSize = 15.sp
                )
                LibraryDialogButton(
                    text = libraryString(if (isDelete) R.string.lv_delete else R.string.lv_confirm),
                    primary = true,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 16.sp,
                    onClick = confirm
                )
                LibraryDialogButton(
                    text = libraryString(R.string.common_Cancel),
                    modifier = Modifier.fillMaxWidth(),
                    showBackground = false,
                    fontSize = 16.sp,
                    onClick = close
                )
            }
            // Drawn after the Column inside the same Box, so it overlays the top-end corner of the
            // content. It gives a 44dp touch area around the 24dp icon.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(44.dp)
                    .throttledClickable(onClick = close),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.add_frame_window_close),
                    contentDescription = libraryString(R.string.close),
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * Passes busy through as isBusy and forwards save. It leaves onNameChange at its no-op default, so
 * only the save callback sees the name.
 */
@Composable
fun LibraryFolderEditor(card: LibraryCard?, busy: Boolean, onDismiss: () -> Unit, save: (String) -> Unit) =
    LibraryNameSheet(card, busy, onDismiss, save = save)

/**
 * A null card means a new folder: the title switches to the create text and the field starts
 * empty. Otherwise the card's title seeds the field.
 */
@Composable
fun LibraryNameSheet(
    card: LibraryCard?,
    isBusy: Boolean,
    close: () -> Unit,
    onNameChange: (String) -> Unit = {},
    save: (String) -> Unit
) {
    // name and savedName start equal and reset whenever card?.key changes. savedName holds the
    // last value passed to onNameChange, so commitName reports only real differences. Example: the
    // title is "Trips" and the user types "Trip", then the field loses focus. commitName reports
    // "Trip" and sets savedName to "Trip", so a later dismiss reports nothing.
    var name by remember(card?.key) { mutableStateOf(card?.title ?: "") }
    var savedName by remember(card?.key) { mutableStateOf(card?.title ?: "") }
    // Commit on focus loss happens only after the field has actually been focused. Without this
    // flag, the first unfocused callback would try to commit.
    var hadFocus by remember(card?.key) { mutableStateOf(false) }
    // Captured once for the life of this composable, because remember has no key. It is not
    // refreshed when the card changes, so commits are dropped once the scope's key differs from
    // the opening one.
    val cacheKey = remember { MaterialLibraryScope.buildCacheKey() }
    val primary = colorResource(id = R.color.gwu_system_success)
    val focusRequester = remember { FocusRequester() }
    // Reports the name only when it changed and the library scope is still the one this sheet was opened in.
    fun commitName() {
        if (name != savedName && cacheKey == MaterialLibraryScope.buildCacheKey()) {
            savedName = name
            onNameChange(name)
        }
    }
    // Holds the newest commitName. The dispose effect and the remembered dismiss lambda can
    // outlive a recomposition, and this makes them commit the name as it currently stands.
    val commitState = rememberUpdatedState { commitName() }
    // Runs a final commit when the card key changes or the sheet leaves composition. This covers
    // the case where the sheet is closed by its caller rather than through dismiss.
    DisposableEffect(card?.key) {
        onDispose { commitState.value() }
    }
    // While busy, back presses, outside taps and Cancel do nothing. Otherwise the name is
    // committed through onNameChange before close, so Cancel still reports an edited name even
    // though save is not called.
    val dismiss = remember(isBusy, commitState, close) {
        {
            if (!isBusy) {
                commitState.value()
                close()
            }
        }
    }
    Dialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = 279.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.gwu_setting_option),
                    shape = RoundedCornerShape(24.dp)
                )
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = libraryString(if (card == null) R.string.lv_create_folder else R.string.lv_edit_name),
                color = primary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.heightIn(min = 16.dp))
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = primary,
                    backgroundColor = primary.copy(alpha = 0.2f)
                )
            ) {
                // The field is disabled while busy, which also blocks typing during a save.
                BasicTextField(
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState ->
                            if (hadFocus && !focusState.isFocused) {
                                commitName()
                            }
                            hadFocus = focusState.isFocused
                        }
                        .fillMaxWidth()
                        .heightIn(min = 44.dp)
                        .background(
                            color = Color(0x0D1C2B2B),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    enabled = !isBusy,
                    textStyle = TextStyle(color = primary, fontSize = 15.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                    cursorBrush = SolidColor(primary),
                    decorationBox = { inner ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The placeholder is drawn in the same Box beneath the inner text
                            // field. It shows only while the raw name is empty.
                            if (name.isEmpty()) {
                                Text(
                                    text = libraryString(R.string.lv_input_folder_name),
                                    color = colorResource(id = R.color.gwu_system_description),
                                    fontSize = 15.sp
                                )
                            }
                            inner()
                        }
                    }
                )
            }
            Spacer(modifier = Modifier.heightIn(min = 24.dp))
            // Trimming means a name of only spaces counts as zero and keeps Save disabled.
            val trimmed = name.trim()
            // The length is counted in code points, not chars. A name made of 255 emoji that each
            // use a surrogate pair is 510 chars but 255 code points, so it passes. A 256th code
            // point disables Save.
            val canSave = !isBusy &&
                trimmed.codePointCount(0, trimmed.length) in 1..255
            // Commits first so onNameChange sees the final text, then passes the untrimmed name to
            // save.
            LibraryDialogButton(
                text = libraryString(R.string.lv_save),
                primary = true,
                enabled = canSave,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 15.sp,
                onClick = {
                    commitName()
                    save(name)
                }
            )
            Spacer(modifier = Modifier.heightIn(min = 6.dp))
            LibraryDialogButton(
                text = libraryString(R.string.common_Cancel),
                enabled = !isBusy,
                modifier = Modifier.fillMaxWidth(),
                showBackground = false,
                fontSize = 15.sp,
                onClick = dismiss
            )
        }
        // Keyed on card?.key, so it runs again per card. Only create mode, with a null card,
        // requests focus. That focus then arms hadFocus for the focus-loss commit.
        LaunchedEffect(card?.key) {
            if (card == null) {
                focusRequester.requestFocus()
            }
        }
    }
}
