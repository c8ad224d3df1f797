/*
 * Shows a centered error state: an illustration, a message, and an outlined text button that calls
 * onRetry when tapped. When message or buttonText is null, a localized string resource is shown
 * instead. The caller's modifier is applied only to the outer Column, so the caller sets its size.
 * Arrangement.Center can only center the content vertically when the Column has more height than
 * the content needs.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.helperCenterIcon
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.netErrorMessage
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.retryButtonText

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun NetError(
    modifier: Modifier = Modifier,
    message: String? = null,
    buttonText: String? = null,
    onRetry: () -> Unit
) {
    // Only null triggers the fallback. An empty string is displayed exactly as passed, leaving a
    // blank message line.
    val displayMessage = message ?: stringResource(resource = Res.string.netErrorMessage)
    val displayButtonText = buttonText ?: stringResource(resource = Res.string.retryButtonText)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and only the text is announced.
        Image(
            painter = painterResource(Res.drawable.helperCenterIcon),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = displayMessage,
            style = TextStyle(
                color = PippitTheme.getColorScheme().text.secondary,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
        )

        Spacer(Modifier.height(36.dp))

        // The border is drawn with 12dp rounded corners in the theme's line.level1 color. The
        // transparent background adds no fill, so the button appears as an outline only.
        val buttonModifier = Modifier
            .border(1.dp, PippitTheme.getColorScheme().line.level1, RoundedCornerShape(12.dp))
            .background(Color.Transparent)
        // Modifier order matters here. The border and the click handler both come before the
        // padding, so the outline and the tappable area both include the 16dp horizontal and 12dp
        // vertical padding. Moving the padding ahead of the border would shrink the outline and
        // the tap area to the bare text.
        Text(
            text = displayButtonText,
            modifier = buttonModifier
                .preciseClick { onRetry() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            style = TextStyle(
                color = PippitTheme.getColorScheme().text.primary,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
