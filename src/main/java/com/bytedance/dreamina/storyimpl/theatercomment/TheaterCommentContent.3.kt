package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * The Long is read as a packed ARGB value, alpha in the top byte.
 */
private val accentColor = Color(4293221481L)

private val DIVIDER_COLOR = Color(4291119048L)

private val barHeight = 62.dp

@Composable
fun renderSendButton(isEnabled: Boolean, isActive: Boolean, onClick: () -> Unit) {
    // Background is most visible while active, dimmer when merely enabled, faint otherwise
    var bgAlpha = if (isActive) 0.5f else if (isEnabled) 0.9f else 0.25f

    // A 16dp corner radius is half the 32dp height, so both ends are fully rounded into a pill.
    var btnModifier = Modifier
        .width(51.dp)
        .height(32.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(Color.Black.copy(alpha = bgAlpha))

    // Clicks are ignored while the button is disabled
    var disableClick = remember(isEnabled, onClick) {
        // Remembered per isEnabled and onClick, so a change to either builds a fresh lambda
        // instead of keeping a stale captured flag. Checking isEnabled inside keeps the click
        // modifier attached even when disabled.
        var sendAction = {
            if (isEnabled) {
                onClick()
            }
        }
        return@remember sendAction
    }

    var btnClickModifier = btnModifier
        .throttledClickable(onClick = disableClick)

    Box(modifier = btnClickModifier, contentAlignment = Alignment.Center) {
        Text(
            text = getString(R.string.aipartner_send),
            color = Color.White.copy(alpha = if (isEnabled) 1.0f else 0.6f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Returns the current value; when called during composition the read is tracked like a direct
 * State read.
 */
fun readBoolCallback(cb: State<(Boolean) -> Unit>): (Boolean) -> Unit {
    return cb.value
}

fun readFloatBoolCallback(cb: State<(Float, Boolean) -> Float>): (Float, Boolean) -> Float {
    return cb.value
}

fun readBoolean(st: State<Boolean>): Boolean {
    return st.value
}

fun readFlag(flag: MutableState<Boolean>): Boolean {
    return flag.value
}

fun MutableState<Boolean>.update(value: Boolean) {
    this.value = value
}

/**
 * Assigns the given value exactly as update does.
 */
fun MutableState<Boolean>.toggle(value: Boolean) {
    this.value = value
}

// ── 加载中 ──────────────────────────────────────────────────────────────────────

@Composable
fun renderLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = accentColor,
            strokeWidth = 2.dp
        )
    }
}
