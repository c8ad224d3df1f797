/*
 * Lazily resolves two dp sizes to pixels and two framework holo colors from the module's context,
 * each once on first read, so that context must exist before any first access.
 */
package com.lm.components.lynx.debug.logcat.se

import androidx.core.content.ContextCompat
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.utils.Utils

// ── Constants ──────────────────────────────────────────────────────────────────

val offset by lazy {
    Utils.dpToPx(YxLynxModule.ctx.context, 4F)
}
val closeBottomOffset by lazy {
    Utils.dpToPx(YxLynxModule.ctx.context, 50F)
}
val holoGreenDark by lazy {
    ContextCompat.getColor(YxLynxModule.ctx.context, android.R.color.holo_green_dark)
}
val holoRedDark by lazy {
    ContextCompat.getColor(YxLynxModule.ctx.context, android.R.color.holo_red_dark)
}
