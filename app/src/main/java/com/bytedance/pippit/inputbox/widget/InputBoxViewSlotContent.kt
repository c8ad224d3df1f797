/*
 * Wraps a captured composable content lambda so it can be handed on as a slot, and runs that
 * content only when Compose does not skip this group. Each invoke first offers the call to
 * changeQuickRedirect. It then either skips to the group end or calls content between optional
 * trace markers. The changed bits passed to content are derived from the captured flags.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * 从 `InputBoxView` 外层内容中拆分出的 composable 子树。
 */
class InputBoxViewSlotContent(
    private val content: (Composer, Int) -> Unit,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(content, flags, this, redirect, false, 84835)
        }
    }

    @Suppress("MagicNumber")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(`$composer`, `$changed`, this, redirect, false, 84834).isSupported) {
            return
        }
        // Example: with $changed = 2, 2 and 0x0B is 2, so the body is skipped only if the composer
        // is also skipping. With $changed = 3 the masked value is 3, which is not 2, so the body
        // runs.
        if ((`$changed` and 0x0B) != 0x02 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1409423343,
                    `$changed`,
                    -1,
                    "com.bytedance.pippit.inputbox.widget.InputBoxView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InputBoxView.kt:1439)"
                )
            }
            // The content's changed flags come from the captured flags, not from `$changed`.
            content(`$composer`, (flags shr 3) and 0x0E)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves whatever content produced in the previous composition in place
            // instead of calling it again.
            `$composer`.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
