/*
 * Sizes a session's canvas when the session is created, using the width and height from the
 * draft's canvas config. Both the constructor and the creation hook first offer the call to an
 * installed hotfix redirect.
 */
package com.ralmedor.edit.component

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.session.companion.BaseSessionCompanion
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.CanvasConfig
import com.mimenix.middlebridge.swig.Draft

class InitCanvasSizeCompanion : BaseSessionCompanion() {
    init {
        // Lets an installed hotfix patch intercept construction
        val quickRedirect = InitCanvasSizeCompanion.quickRedirect
        if (quickRedirect != null && PatchProxy.dispatchWithoutArgs(
                this,
                quickRedirect,
                false,
                102418
            ).isSupported
        ) {
        }
    }

    override fun onSessionCreated(session: ISession) {
        val quickRedirect = InitCanvasSizeCompanion.quickRedirect
        // When the patch reports the call as supported, it replaces this hook entirely, so neither
        // the base handling nor the canvas sizing runs.
        if (quickRedirect != null && PatchProxy.dispatch(
                session,
                this,
                quickRedirect,
                false,
                102417
            ).isSupported
        ) {
            return
        }
        super.onSessionCreated(session)
        val draft: Draft? = session.draft
        // A missing draft and a draft without a config both leave this null, so both cases get the
        // default size.
        val canvasConfig: CanvasConfig? =
            if (draft != null) draft.getCanvasConfig() else null
        // Falls back to a 720x1080 canvas when the draft has no canvas config
        session.setCanvasSizeWithoutSeek(
            if (canvasConfig != null) canvasConfig.getWidth() else 720,
            if (canvasConfig != null) canvasConfig.getHeight() else 1080,
            true
        )
    }

    companion object {
        /**
         * Null means no patch is installed, so both methods run their own bodies.
         */
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
