/*
 * Hosts the view-based SwitchButton inside Compose at a fixed 50 by 28 dp size. By default it
 * takes four theme palette colors, converted to ARGB ints for the view. On each recomposition the
 * update block installs a fresh SwitchButtonCheckedListener and pushes the checked value, so user
 * toggles reach the caller only through that listener.
 */
package com.bytedance.dreamina.ui.compose.widget

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.ui.theme.getColorPalette75
import com.bytedance.dreamina.ui.theme.getColorPalette76
import com.bytedance.dreamina.ui.theme.getColorPalette77
import com.bytedance.dreamina.ui.theme.getColorPalette78
import com.bytedance.dreamina.ui.widget.SwitchButton
import com.mimenix.ui.util.DisplayUtils

/**
 * A null onCheckedChange still installs a listener, so toggling still runs the listener's hardware
 * step, just with no callback.
 */
@Composable
public fun SwitchButton(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SwitchButtonColors = SwitchButtonColors(
        thinkBorderColor = getColorPalette78(),
        thinkCheckedColor = getColorPalette75(),
        checkedBgColor = getColorPalette77(),
        bgColor = getColorPalette76()
    ),
) {
    // The view is built once in factory. Only checked and onCheckedChange are pushed again on
    // recomposition, so later changes to colors never reach the view.
    AndroidView(
        factory = { ctx ->
            SwitchButton(ctx).apply {
                setColors(
                    thinkBorderColor = colors.thinkBorderColor.toArgb(),
                    thinkCheckedColor = colors.thinkCheckedColor.toArgb(),
                    checkedBgColor = colors.checkedBgColor.toArgb(),
                    bgColor = colors.bgColor.toArgb()
                )
                setOnCheckedChangeListener(SwitchButtonCheckedListener(onCheckedChange))
                // The view takes this radius in pixels, so 3 dp is converted for the current
                // display density.
                setPaddingRadius(DisplayUtils.dpToPx(3))
                setChecked(checked)
            }
        },
        modifier = modifier
            .width(50.dp)
            .height(28.dp),
        update = {
            it.setOnCheckedChangeListener(SwitchButtonCheckedListener(onCheckedChange))
            it.setChecked(checked)
        }
    )
}
