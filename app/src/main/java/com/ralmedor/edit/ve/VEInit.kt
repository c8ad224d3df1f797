/*
 * Initializes the video editor session by first running PipelineInit.loadMiddleBridge and then
 * calling SessionManager.initVeEditor with workspace paths, fixed parameters and a reporting
 * callback. loadMiddleBridge catches its own failures, so initVeEditor is still reached when the
 * bridge load failed.
 */
package com.ralmedor.edit.ve

import android.app.Application
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.container.session.config.VEInitParams
import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

object VEInit {

    fun init(context: Application) {
        PipelineInit.loadMiddleBridge(context)
        // The edit workspace is filesDir/ve_workspace, and each reported event and its JSON params
        // are passed unchanged to ReportManagerWrapper.onEvent.
        SessionManager.initVeEditor(
            veWorkspace = PolarisFileWrapper(
                context.filesDir,
                "ve_workspace"
            ).absolutePath,
            templateWorkspace = DirectoryUtil.getWorkSubDir("cut_same_workspace"),
            param = VEInitParams(
                printLog = false,
                effectFeature = "",
                abTestValue = "",
                enableTransCodeOptimize = false,
                enableFragmentationTranscode = false,
                editorCompileJSON = "",
                templateCompileJSON = ""
            ),
            veReportCallback = { event: String, params: JSONObject -> ReportManagerWrapper.onEvent(event, params) },
            needUpdate = false
        )
    }

}
