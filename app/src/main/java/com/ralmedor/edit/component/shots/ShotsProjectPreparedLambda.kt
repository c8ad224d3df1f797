/*
 * Suspend callback that gets a scene index and compares it with the last index stored in a shared
 * IntRef. On a change it stores the new index and sends a switch_scene ReportVideoEditorPage
 * intent for the captured session to the component's editorReportViewModel. The IntRef belongs to
 * the code that created this lambda, so the last-scene state lasts across calls.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.report.EditorReportIntent
import com.mimenix.container.session.core.ISession
import kotlin.jvm.internal.Ref

class ShotsProjectPreparedLambda internal constructor(
    private val lastScene: Ref.IntRef,
    private val component: ShotsComponent,
    private val session: ISession
) : suspend (Int) -> Unit {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override suspend fun invoke(sceneIndex: Int) {
        val proxyChooser = changeQuickRedirect
        // If the redirect handles the call, the index is neither stored nor reported.
        if (proxyChooser != null && PatchProxy.a(Unit, this, proxyChooser, false, 103151).a) {
            return
        }
        // Report only when the selected scene actually changed
        if (sceneIndex != this.lastScene.element) {
            // Example: with element at 2, calls with 2, 3, 3 send one intent, on the first 3, and
            // leave element at 3.
            this.lastScene.element = sceneIndex
            // The component's editorReportViewModel is read at each call, not captured at
            // construction.
            this.component.editorReportViewModel.sendIntent(
                EditorReportIntent.ReportVideoEditorPage("switch_scene", this.session)
            )
        }
    }

    init {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            PatchProxy.a(lastScene, component, session, null, this, proxyChooser, false, 103152)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
