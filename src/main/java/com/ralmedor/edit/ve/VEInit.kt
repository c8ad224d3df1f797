package com.ralmedor.edit.ve

import android.app.Application
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.container.session.config.VEInitParams
import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.report.ReportManagerWrapper

object VEInit {

    fun init(context: Application) {
        // A failed bridge load is caught and logged, not thrown, so initVeEditor still runs when
        // the state ends at 3.
        PipelineInit.loadMiddleBridge(context)
        SessionManager.initVeEditor(
            workspace = PolarisFileWrapper(
                context.filesDir,
                "ve_workspace"
            ).absolutePath,
            getResPath = DirectoryUtil.getWorkSubDir("cut_same_workspace"),
            veInitParams = VEInitParams(
                supportCanvas = true,
                licenseKey = "",
                cacheDir = "",
                forceUseLite = false,
                enableNewFilter = false,
                eulaContent = "",
                privacyContent = ""
            ),
            reportAction = ReportManagerWrapper::onEvent,
            false
        )
    }

}
