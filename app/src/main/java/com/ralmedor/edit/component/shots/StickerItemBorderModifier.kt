/*
 * Builds a white border Modifier for a sticker item inside a replaceable composition group, and
 * emits trace events only while tracing is active. Each call creates and returns a new Modifier
 * and keeps no state.
 */
package com.ralmedor.edit.component.shots

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Rounded 1.5dp border drawn around a sticker item.
object StickerItemBorderModifier : Lambda<Modifier>(2), Function2<Composer, Int, Modifier> {
    /**
     * The int argument is only forwarded to traceEventStart. The group start and end have to stay
     * paired on every path through this method.
     */
    override operator fun invoke(composer: Composer, int: Int): Modifier {
        // Uses the same key as traceEventStart below; endReplaceableGroup is called just before returning.
        composer.startReplaceableGroup(896711056)
        if (isTraceInProgress()) traceEventStart(896711056, int, -1, "com.ralmedor.edit.component.shots.StickerItem.<anonymous>.<anonymous>.<anonymous> (ShotsMainPage.kt:450)")
        // The corner radius is 12dp plus 3dp, so 15dp, which draws the border just outside a
        // 12dp-rounded item.
        val modifier = Modifier.border(BorderStroke(Dp(1.5f), Color.White), RoundedCornerShape(Dp(12f) + Dp(3f)))
        if (isTraceInProgress()) traceEventEnd()
        // This closes the group opened at the top of invoke, before the modifier is returned.
        composer.endReplaceableGroup()
        return modifier
    }
}
