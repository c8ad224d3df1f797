/*
 * Draws a full-width, 56dp-tall rounded purchase button whose fill, text colors and click handling
 * all depend on the selected flag. purchaseButton builds one modifier chain and then shows either
 * a single title or a title over a smaller subtitle. When discount text is non-empty, it overlays
 * a discount tag at the top end. Clicks go through invokeWhen, so an unselected button still draws
 * but ignores taps.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme

/**
 * Default onClick, so a button built without a handler does nothing when tapped.
 */
private fun noop(): Unit {
    return
}

// Clicks are only forwarded while the button is selected.
private fun invokeWhen(bool: Boolean, fn: Function0<Unit>): Unit {
    if (bool) {
        fn.invoke()
    }
    return
}

@Composable
public fun purchaseButton(modifier: Modifier = Modifier, text: String, subText: String? = null, discountText: String? = null, selected: Boolean = true, onClick: Function0<Unit> = ::noop): Unit {
    // Padding comes before background, so the 18dp horizontal inset sits outside the filled
    // rounded shape. The click lambda captures the current selected value, and a change to
    // selected recomposes the button with the new gate.
    val innerModifier: Modifier = modifier.fillMaxWidth().padding(horizontal = 18.dp).height(56.dp).background(if (selected) PippitTheme.colorScheme.colors.primary else Color(520093696), RoundedCornerShape(16.dp)).preciseClick(onClick = { invokeWhen(selected, onClick) })
    Box(modifier = innerModifier, contentAlignment = Alignment.Center) {
        // Only a null subText gives the single-line layout; an empty string still takes the
        // two-line branch.
        if (subText != null) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val textColor: Color = if (selected) PippitTheme.colorScheme.colors.textWhiteLight else PippitTheme.colorScheme.colors.textDark
                Text(text = text, style = TextStyle(color = textColor, fontSize = 17.sp, fontWeight = FontWeight.SemiBold))
                // When selected, the subtitle uses the light text color at 60% alpha; when not
                // selected, it uses the same dark color as the title.
                val textColor2: Color = if (selected) PippitTheme.colorScheme.colors.textWhiteLight.copy(alpha = 0.6F) else PippitTheme.colorScheme.colors.textDark
                Text(text = subText, style = TextStyle(color = textColor2, fontSize = 11.sp, fontWeight = FontWeight.Medium))
            }
        } else {
            val textColor3: Color = if (selected) PippitTheme.colorScheme.colors.textWhiteLight else PippitTheme.colorScheme.colors.textDark
            Text(text = text, style = TextStyle(color = textColor3, fontSize = 17.sp, fontWeight = FontWeight.SemiBold))
        }
        // Both null and "" skip the tag. The -4dp offset shifts the tag up from the top-end
        // corner.
        if (discountText != null && discountText.length > 0) {
            discountTag(modifier = Modifier.align(Alignment.TopEnd).offset(y = -4.dp), text = discountText, color = Color(4291279103))
        }
    }
}
