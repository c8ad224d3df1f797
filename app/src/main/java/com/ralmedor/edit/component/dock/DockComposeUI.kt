/*
 * Draws a bottom dock panel with a close button and the buttons of the current DockMenu. When the
 * menu is null, the panel collapses to an empty strip. DockComposeUI builds the frame and calls
 * DockMenuItemButton for each entry in menu.menuList, passing onItemClick down. A tapped enabled
 * item runs its own onClick, then passes its subMenu, if any, to onItemClick so the caller can
 * show another menu. The close button only calls onClose, and the caller decides what the dock
 * shows next.
 */
package com.ralmedor.edit.component.dock

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmedor.edit.ui.EditGlobalUI
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.dockClose

@Composable
fun DockMenuItemButton(
    item: DockMenuItem,
    onClick: (DockMenu) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // A disabled item is only drawn at 20% opacity here. It still receives taps, which the guard
    // inside clickable drops.
    val alpha: Float = if (item.isEnable) 1.0f else 0.2f
    Box(
        modifier = modifier
            .height(64.dp)
            .alpha(alpha)
            .clickable {
                // This returns from the click lambda only, so a disabled item runs neither its own
                // onClick nor the submenu callback.
                if (!item.isEnable) return@clickable
                item.onClick.invoke()
                // The item's own action runs before its submenu is handed to the parent. An item
                // with no subMenu only triggers its own action and never calls onClick.
                item.subMenu?.let(onClick)
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = item.icon,
                contentDescription = item.name,
                tint = Color.Cyan,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = item.name,
                color = Color.White,
                fontSize = 10.sp
            )
        }
        // The custom content is added after the Column in the same BoxScope, so it is drawn on top
        // of the icon and label.
        item.uiCustom?.invoke(this)
    }
}

@Composable
fun DockComposeUI(
    menu: DockMenu?,
    onItemClick: (DockMenu) -> Unit = {},
    onClose: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color(0xFF4A4A4A))
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The outer box's lighter grey shows only through this box's 0.5dp top padding, which
        // forms a thin top border while a menu is shown. With no menu the padding is 0, so no
        // border shows.
        Box(
            modifier = Modifier
                .padding(top = if (menu != null) 0.5.dp else 0.dp)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color(0xFF313131))
                .fillMaxWidth()
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // With no menu this box has no children, so its height becomes zero and
            // animateContentSize animates the dock shrinking away.
            if (menu == null) return@Box

            // The height is 70dp plus EditGlobalUI.bottomPadding. The Row's bottom padding uses
            // the same inset, so the buttons stay in the 70dp band above it.
            Column(
                modifier = Modifier
                    .height(70.dp + EditGlobalUI.bottomPadding)
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 5.5.dp, bottom = EditGlobalUI.bottomPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(32.dp, 48.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(Color.White.copy(alpha = 0.06f))
                            .clickable {
                                onClose()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = IconPack.Editor.dockClose,
                            contentDescription = null,
                            tint = Color.Cyan
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each button gets equal weight, clamped to 30–108dp wide. Once buttons
                        // hit the 108dp cap, SpaceEvenly spreads the leftover width between them.
                        menu.menuList.forEach { item ->
                            DockMenuItemButton(
                                item = item,
                                onClick = onItemClick,
                                modifier = Modifier
                                    .weight(1f)
                                    .widthIn(30.dp, 108.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
