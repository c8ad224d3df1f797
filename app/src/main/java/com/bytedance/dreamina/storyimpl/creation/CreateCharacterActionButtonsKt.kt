/*
 * Builds two small Compose controls: an icon that opens a dropdown holding a single delete row,
 * and a pill-shaped secondary action button. The dropdown's open flag lives in remembered local
 * state. Only the anchor click sets it; dismissal or choosing the row clears it. The delete
 * callback runs only after the menu has been told to close. The pill button holds no state, and
 * its look follows the enabled flag passed in.
 */
@file:JvmName("CreateCharacterActionButtonsKt")

package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mimenix.core.utils.getString

@Composable
fun CreateCharacterTopDeleteMenu(enabled: Boolean, onDeleteClick: () -> Unit) {
    // Remembered per call site, so the flag survives recomposition but resets to closed if this
    // composable leaves composition.
    var menuVisible by remember { mutableStateOf(false) }
    // The outer Box is the shared parent of anchor and menu, so the DropdownMenu is placed
    // relative to the anchor's bounds.
    Box {
        // Anchor icon that opens the delete menu
        Box(
            modifier = Modifier
                .size(44.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    onClick = { menuVisible = true }
                ),
            contentAlignment = Alignment.Center
        ) {
            // With indication null, tapping shows no ripple. When enabled is false, taps are
            // ignored and the menu cannot open, but a menu already open stays open.
            Icon(
                painter = painterResource(id = 2130839445),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
        // The same colour and 12dp corners are set both through the modifier background and
        // through containerColor and shape.
        DropdownMenu(
            expanded = menuVisible,
            onDismissRequest = { menuVisible = false },
            modifier = Modifier
                .width(160.dp)
                .background(Color(0xFF404040), RoundedCornerShape(12.dp)),
            shape = RoundedCornerShape(12.dp),
            containerColor = Color(0xFF404040)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Hiding the menu before the callback runs means it does not stay expanded
                        // after a delete, whatever the callback does next.
                        menuVisible = false
                        onDeleteClick()
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = 2130841467),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = getString(2130906383),
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
fun SecondaryActionButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // This style is rebuilt on every recomposition. The negative letter spacing tightens the label
    // slightly.
    val style = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.16).sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
    // A height of 52dp with a 26dp corner radius, half the height, gives fully round ends. The
    // minimum width of 52dp keeps a short label from making the button narrower than it is tall.
    Button(
        onClick = onClick,
        modifier = Modifier
            .height(52.dp)
            .widthIn(min = 52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(26.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0x0D1C2B2B),
            contentColor = Color(0xE5000000),
            disabledContainerColor = Color(0x0D1C2B2B),
            disabledContentColor = Color(0x33000000)
        ),
        contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)
    ) {
        Text(
            text = text,
            color = if (enabled) Color(0xE5000000) else Color(0x33000000),
            maxLines = 1,
            style = style
        )
    }
}
