/*
 * Forwards save progress for one task to PreviewSaveTaskStatusManager, acting as an Int-to-Unit
 * callback bound to the task id given at construction. A hotfix redirect set in the companion
 * field can intercept construction. It can also swallow a progress update, in which case the
 * manager never hears about it.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SaveProgressListener internal constructor(
    private val taskId: String,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    companion object {
        @kotlin.jvm.JvmField
        @org.jetbrains.annotations.Nullable
        public var changeQuickRedirect: ChangeQuickRedirect? = null;

    }

    @Transient
    @Volatile
    @kotlin.jvm.JvmField
    public var robustFieldMap: Any? = null

    init {
        // Hotfix hook on construction; its result is not used.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(taskId, this, redirect, false, 95698).a) {
        }
    }

    public override fun invoke(progress: Int): Unit {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(progress, this, redirect, false, 95699).a) {
            return
        }
        // The progress value is passed through exactly as received, with no range check or
        // clamping here.
        PreviewSaveTaskStatusManager.updateProgress(taskId, progress)
    }

}
