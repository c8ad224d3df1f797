/*
 * Supplies the Compose content for a RoleDetailBottomPanel. Each time the composer invokes it, it
 * either skips or calls panel.roleDetailContent with three callback objects bound to the same
 * panel, such as RoleDetailBottomPanelOnCreateViewLambda3 for choosing a character. Trace events
 * bracket that call only while tracing is active.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class RoleDetailBottomPanelOnCreateViewContent internal constructor(
    private val panel: RoleDetailBottomPanel
) : (Composer, Int) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.dispatch(arrayOf<Any?>(panel), this, redirect, false, 45216)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val redirect = changeQuickRedirect
        // A dispatch that reports isPatched replaces the whole body, so no content is composed
        // here.
        if (redirect != null && PatchProxy.dispatch(arrayOf<Any?>(composer, changed), this, redirect, false, 45217).isPatched) {
            return
        }
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end events are each emitted only while a trace is running.
            if (isTraceInProgress()) {
                traceEventStart(
                    1826560331, changed, -1,
                    "com.bytedance.dreamina.storyimpl.portrait.delegate.widget.RoleDetailBottomPanel.onCreateView.<anonymous>.<anonymous>.<anonymous> (RoleDetailBottomPanel.kt:134)"
                )
            }
            // Fresh callback objects are built on each non-skipped pass; because they hold only
            // the panel reference, each one acts on the same panel.
            panel.roleDetailContent(
                RoleDetailBottomPanelOnCreateViewLambda1(panel),
                RoleDetailBottomPanelOnCreateViewLambda2(panel),
                RoleDetailBottomPanelOnCreateViewLambda3(panel),
                composer,
                4096
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
