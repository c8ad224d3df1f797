/*
 * Draws the bottom action bar for the album's multi-select mode, with delete and save buttons, and
 * the confirmation dialog for deleting. MediaOperationScreen reads the view model's state for the
 * selection count and for whether the album is embedded in history. That flag picks the bar's
 * colors, its corner shape and whether a top divider appears. Delete opens
 * AssetDeleteConfirmDialog through a remembered flag, and confirming closes it and dispatches the
 * delete intent, while save dispatches its intent directly. A LaunchedEffect feeds the view
 * model's events into MediaOperationEventHandler.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.bytedance.dreamina.albumapi.model.isAssetEmbeddedInHistory
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.mimenix.core.utils.getString
import com.mimenix.core.utils.getFormattedString

/**
 * Reading state.value during composition registers the caller as a reader, so a new album state
 * triggers recomposition of MediaOperationScreen.
 */
private fun readAlbumState(state: State<DreaminaAlbumState>) = state.value

private fun isDialogShown(state: State<Boolean>) = state.value

private fun setDialogShown(state:MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun MediaOperationScreen(viewModel: DreaminaAlbumViewModel) {
    val state = viewModel.collectAsState()
    // Dialog visibility is local UI state that survives recomposition, but not configuration
    // changes, because remember is used rather than rememberSaveable.
    val dialogShown = remember { mutableStateOf(false) }
    // Both values are derived again from the latest state on every recomposition. For example,
    // three selected items give selectedCount 3, which feeds both the delete guard and the dialog
    // title.
    val selectedCount = readAlbumState(state).selectedMedia.size
    val embedded = readAlbumState(state).albumConfig.isAssetEmbeddedInHistory()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves, and recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.events.collect(MediaOperationEventHandler)
    }

    // The dialog is in the composition only while the flag is true. Both callbacks clear the flag
    // first, and only confirm goes on to dispatch DeleteSelectedAssets.
    if (isDialogShown(state = dialogShown)) {
        AssetDeleteConfirmDialog(
            selectedCount,
            onDismiss = {
                setDialogShown(state = dialogShown, value = false)
            }, onConfirm = {
                setDialogShown(state = dialogShown, value = false)
                viewModel.dispatchIntent(DreaminaAlbumIntent.DeleteSelectedAssets)
            })
    }

    // The divider is drawn only in the non-embedded layout, where the bar has square corners.
    if (!embedded){
        androidx.compose.material3.Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color.White
        )
    }

    val backgroundColor = if (embedded) Color(0xFFF6F6F6) else  Color(0xFFF7F7F7)
    val topCornerRadius = 24.dp

    // Only the embedded variant rounds its top corners by 24dp, and its bottom corners stay at 0.
    val backgroundShape = if (embedded) RoundedCornerShape(
        topStart = topCornerRadius,
        topEnd = topCornerRadius,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    ) else RoundedCornerShape(0.dp)

    // The background is painted with the shape, and the clip is added only when embedded so
    // children are also cut to the rounded corners. The 73dp height minus 16dp top and 8dp bottom
    // padding leaves 49dp, which matches an OperationButton's height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(73.dp)
            .background(backgroundColor, backgroundShape)
            .then(if (embedded) Modifier.clip(shape = backgroundShape) else Modifier)
            .padding(
                start = 8.dp,
                top = 16.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Both buttons take weight 1, so each gets half of the width left after the 8dp side
        // padding.
        OperationButton(
            iconResId = R.drawable.icon_delete_common_filled_28,
            text = getString(R.string.bulk_management_delete),
            onClick = {
                if (selectedCount>0){
                    // With nothing selected, tapping delete does nothing. With one or more items
                    // selected, it only opens the dialog, and the intent is sent later on confirm.
                    setDialogShown(state = dialogShown, value = true)
                }
            },
            modifier = Modifier.weight(1f),
            iconTint = Color(0xFFFF3347)
        )


        // Save dispatches SaveAll directly, with no confirmation step and no check of the
        // selection count.
        OperationButton(
            iconResId = R.drawable.icon_save_common_filled_28,
            text = if (readAlbumState(state).selectedMedia.isNotEmpty()) {
                getString(R.string.bulk_management_save)
            } else {
                getString(R.string.bulk_management_save)
            },
            onClick = {
                viewModel.dispatchIntent(DreaminaAlbumIntent.SaveAll)
            },
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * A modal confirmation card with a fixed 279dp width, where usePlatformDefaultWidth set to false
 * lets that width apply instead of the platform's default. It holds no visibility state of its
 * own. onDismiss covers back presses, outside taps and cancel, while onConfirm fires from the red
 * button.
 */
@Composable
fun AssetDeleteConfirmDialog(selectedCount: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Dialog(onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ) ){
        Column(
            modifier = Modifier
                .width(279.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The selected count is formatted into the title resource string, so a count of 3
            // yields that string with 3 filled in.
            Text(
                text = getFormattedString(R.string.asset_delete_confirm_title, selectedCount),
                color = Color(0xE6000000),
                fontSize = 17.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W500
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = getString(R.string.asset_delete_confirm_caption),
                color = Color(0x99000000),
                textAlign = TextAlign.Center,
                fontSize = 15.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The confirm action is a clickable Box with indication null, so presses show no
            // ripple. Clip comes before background so that the red fill takes the 12dp rounded
            // shape.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFFF303D))
                .clickable(
                    interactionSource = remember{ MutableInteractionSource()},
                    indication = null,
                    onClick = { onConfirm() }), contentAlignment = Alignment.Center
            ){
                Text(text = getString(R.string.bulk_management_delete),
                    color = Color.White,
                    fontSize = 15.sp,
                    lineHeight = 21.sp,
                    fontWeight = FontWeight.W700)
            }

            Spacer(modifier = Modifier.height(12.dp))
            // The line height equals the 44dp height so the single line of text fills its tap area
            // vertically.
            Text(text = getString(R.string.popup_cancel),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onDismiss()  }),
                textAlign = TextAlign.Center,
                color = Color(0xFF151515),
                fontSize = 15.sp,
                lineHeight = 44.sp,
                fontWeight = FontWeight.W700
            )
        }
    }
}

/**
 * One action: an icon above a label, both tinted with iconTint. The whole 49dp column is the tap
 * target and shows no press ripple, and the label also serves as the icon's content description.
 */
@Composable
fun OperationButton(
    iconResId: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconTint: Color = Color(0xFF151515)
) {
    Column(
        modifier = modifier
            .height(49.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = text,
            modifier = Modifier.size(24.dp),
            tint = iconTint
        )
        // The 24dp icon, 8dp gap and 16.9sp line height fit inside the column's fixed 49dp height.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = text,
            textAlign = TextAlign.Center,
            fontSize = 13.sp,
            fontWeight = FontWeight.W700,
            lineHeight = 16.9.sp,
            color = iconTint
        )
    }
}
