/*
 * Shows a popup action menu for one product history entry, anchored to a "more" control that the
 * caller renders. The caller's content receives an open callback and a modifier. The modifier
 * records the control's window bounds, and the callback sets a remembered flag. Once the flag is
 * set and bounds exist, a focusable popup placed by HistoryMenuPosition lists an optional rename
 * row and a delete row, and each row closes the menu before acting. HistoryMenuItem draws those
 * rows, and ProductHistoryMoreButton is a ready-made trigger.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.bytedance.dreamina.ui.theme.AppTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * Small accessors over the shared state holders, so reads and writes of the open flag and the
 * anchor bounds go through one place.
 */
private fun readRect(rectState: MutableState<Rect?>): Rect? = rectState.value

private fun isMenuShown(menuState: MutableState<Boolean>): Boolean = menuState.value

private fun setMenuShown(menuState: MutableState<Boolean>, shown: Boolean) {
    menuState.value = shown
}

private fun setAnchorRect(rectState: MutableState<Rect?>, rect: Rect?) {
    rectState.value = rect
}

@Composable
fun ProductHistoryRecordMenu(
    item: ProductHistoryItemUiModel,
    onDelete: () -> Unit,
    onIntent: (ProductHistoryIntent) -> Unit,
    content: @Composable (onMoreClick: () -> Unit, moreModifier: Modifier) -> Unit
) {
    // Keyed on the item's generateId and on renameRevision(), so when either changes, a fresh
    // state starting at false replaces the old one and an open menu closes.
    val menuShown = remember(item.generateId, renameRevision()) { mutableStateOf(false) }
    // Not keyed, so the last measured bounds survive key changes and are replaced only when the
    // anchor reports a new position.
    val anchorRect = remember { mutableStateOf<Rect?>(null) }
    val menuWidth = 160.dp
    val cornerRadius = 12.dp
    // Pixel gap between the anchor and the popup at the current density; at density 2.0, 8dp
    // becomes 16px.
    val verticalGapPx = with(LocalDensity.current) { 8.dp.roundToPx() }

    // Remembered per state holder, so the lambda passed to content keeps its identity across
    // recompositions until the flag state itself is recreated.
    val onMoreClick = remember(menuShown) {
        {
            @Suppress("UNCHECKED_CAST")
            (menuShown as MutableState<Boolean>).value = true
            Unit
        }
    }
    // Stores the anchor's bounds in window coordinates whenever its global position is reported,
    // which keeps the popup placement current if the anchor moves.
    val onAnchorPositioned = remember(anchorRect) {
        { coordinates: LayoutCoordinates -> setAnchorRect(anchorRect, coordinates.boundsInWindow()) }
    }

    Box(contentAlignment = Alignment.TopStart) {
        // The caller must attach moreModifier to the trigger. Without it the bounds stay null and
        // the popup never appears, even after onMoreClick.
        content(onMoreClick, Modifier.onGloballyPositioned(onAnchorPositioned))
        // Both checks are needed; the null test here means requireNotNull below does not throw.
        if (isMenuShown(menuShown) && readRect(anchorRect) != null) {
            // Focusable, so outside taps and back presses raise onDismissRequest, which clears the
            // flag.
            Popup(
                popupPositionProvider = HistoryMenuPosition(requireNotNull(readRect(anchorRect)), verticalGapPx),
                onDismissRequest = { setMenuShown(menuShown, false) },
                properties = PopupProperties(focusable = true)
            ) {
                AppTheme {
                    // The shadow is applied before the clip so it is drawn outside the rounded
                    // bounds instead of being cut off.
                    Column(
                        modifier = Modifier
                            .width(menuWidth)
                            .shadow(
                                elevation = 8.dp,
                                shape = RoundedCornerShape(cornerRadius)
                            )
                            .clip(RoundedCornerShape(cornerRadius))
                            .background(colorResource(R.color.op_bg_white_primary)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Rename is listed only when rawRecord exists and its rename() yields
                        // non-null, while delete is always listed.
                        if (item.rawRecord?.rename() != null) {
                            @Suppress("UNCHECKED_CAST")
                            val m = menuShown as MutableState<Boolean>
                            val onRenameClick = remember(m, onIntent, item) {
                                {
                                    // Closing first hides the popup before the Rename intent is
                                    // dispatched.
                                    m.value = false
                                    onIntent(ProductHistoryIntent.Rename(item))
                                    Unit
                                }
                            }
                            HistoryMenuItem(
                                text = getString(R.string.pro_rename),
                                highlighted = false,
                                onClick = onRenameClick
                            )
                        }
                        @Suppress("UNCHECKED_CAST")
                        val m2 = menuShown as MutableState<Boolean>
                        val onDeleteClick = remember(m2, onDelete) {
                            {
                                // Same order as rename: hide the menu, then hand off to the
                                // caller's delete handler.
                                m2.value = false
                                onDelete()
                            }
                        }
                        HistoryMenuItem(
                            text = getString(R.string.video_delete),
                            highlighted = true,
                            onClick = onDeleteClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fixed 160 by 48 dp row whose width matches menuWidth above; highlighted selects the red text
 * colour, which the delete row uses.
 */
@Composable
fun HistoryMenuItem(
    text: String,
    highlighted: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .width(160.dp)
            .height(48.dp)
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(
                if (highlighted) R.color.op_text_red_primary else R.color.op_text_primary
            ),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * A 44dp touch area around a 20dp tinted icon. The description sits on the clickable box and the
 * image has none, so the control carries a single label.
 */
@Composable
fun ProductHistoryMoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val moreDescription = getString(R.string.pro_more)
    Box(
        modifier = modifier
            .size(44.dp)
            .semantics {
                contentDescription = moreDescription
            }
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_common_more_fill),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.op_text_primary))
        )
    }
}
