/*
 * Draws a fixed-size, rounded, dark button showing the agent personalization model call-to-action
 * text. Each throttled click flips a Boolean MutableState that the caller owns, so the caller
 * reads that state to react to the toggle.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

private class AgentPersonalizationModelButtonContent(
    private val state: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        // The lambda is remembered with state as its key, so a new MutableState instance gets a
        // fresh toggle. Each click inverts the value, for example false, then true, then false.
        val onClick = remember(state) { { state.value = !state.value } }
        // The box is 254 by 43 dp, with a grey background at alpha 0xCC (about 80% opaque) and 12
        // dp corners. Rapid repeat taps are throttled.
        Box(
            modifier = Modifier
                .width(254.dp)
                .height(43.dp)
                .background(
                    color = Color(0xCC333333),
                    shape = RoundedCornerShape(12.dp),
                )
                .throttledClickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // Uses the shared title style, overridden to white, 15 sp and centred.
            Text(
                text = getString(R.string.pippit_agent_personalization_model_cta),
                style = getTitleTextStyle(),
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
