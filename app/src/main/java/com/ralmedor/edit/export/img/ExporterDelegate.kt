/*
 * Builds an editing session around one media file and hands it to Exporter, which returns the
 * export's progress as LiveData. startExportForLifecycle logs and times a session preparation,
 * then passes a session from prepareSession to Exporter, while startExportForSession exports a
 * caller-supplied session directly. prepareSession detects the media type and wraps the path in a
 * single MetaData entry. It creates a SimpleVideo-scene session synchronously with draft autosave
 * off, binds it to the lifecycle owner, then adds the media through VideoClient, logging timings
 * at each step.
 */
package com.ralmedor.edit.export.img

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.ralmedor.edit.export.report.ExportLogger
import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportStatus
import com.ralmedor.editapi.export.IExporterApi
import com.mimenix.container.session.action.ActionParamFactory
import com.mimenix.container.session.config.SessionScene
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionManager
import com.mimenix.container.session.creator.createSessionConfig
import com.mimenix.container.session.ext.bindLifecycleOwner
import com.mimenix.gallery.utils.MediaMetaTypeUtil
import com.mimenix.middlebridge.client.VideoClient
import com.mimenix.middlebridge.swig.AddVideoReqStruct
import com.mimenix.middlebridge.swig.VideoAddParam
import com.mimenix.ve.bean.MetaData

class ExporterDelegate : IExporterApi {

    override suspend fun startExportForLifecycle(
        path: String,
        lifecycleOwner: LifecycleOwner,
        exportConfig: EditExportConfig,
    ): LiveData<ExportStatus> {
        // The start log records the output type name and the requested width and height next to
        // the path.
        ExportLogger.logStageStart("session_preparation", mapOf(
            "path" to path,
            "export_type" to exportConfig.outputType.name,
            "width" to exportConfig.width,
            "height" to exportConfig.height
        ))
        
        // Timed preparation run; the export below prepares its own session
        val sessionStartTime = System.currentTimeMillis()
        prepareSession(path, lifecycleOwner)
        // Elapsed wall-clock milliseconds for the timed preparation only; a start of 1000 and an
        // end of 1250 logs 250.
        val sessionTime = System.currentTimeMillis() - sessionStartTime
        
        // This end log always reports success, because an exception thrown by prepareSession
        // propagates before reaching this line.
        ExportLogger.logStageEnd("session_preparation", sessionTime, true, mapOf(
            "session_created" to "true"
        ))
        
        return Exporter(prepareSession(path, lifecycleOwner)).export(exportConfig)
    }

    /**
     * The caller's session is used as is, with no preparation, lifecycle binding or stage logging.
     */
    override suspend fun startExportForSession(
        session: ISession,
        exportConfig: EditExportConfig,
    ): LiveData<ExportStatus> {
        return Exporter(session).export(exportConfig)
    }

    private fun prepareSession(
        path: String,
        lifecycleOwner: LifecycleOwner
    ): ISession {
        ExportLogger.logDebug("Preparing session", mapOf(
            "path" to path,
            "lifecycle_owner" to lifecycleOwner.javaClass.simpleName
        ))
        
        // The detected type goes into the single MetaData entry that both session creation and the
        // video add step reuse.
        val mediaType = MediaMetaTypeUtil.getMetaType(path)
        
        ExportLogger.logDebug("Detected media type", mapOf(
            "path" to path,
            "media_type" to mediaType
        ))
        
        val metaData = listOf(
             MetaData(
                 type = mediaType,
                 path = path,
             )
         )
        val sessionStartTime = System.currentTimeMillis()
        // session.draft and session.lyraSession are read right after this call, with synchronous
        // creation requested in the config.
        val session = SessionManager.createSessionFromScene(
            SessionScene.SimpleVideo,
            createSessionConfig(metaData) {
                setSyncCreate(true)
                setSaveDraftAuto(false)
            }
        )
        val sessionCreateTime = System.currentTimeMillis() - sessionStartTime
        ExportLogger.logPerformance("session_creation", sessionCreateTime, mapOf(
            "scene" to "SimpleVideo",
            "meta_data_count" to metaData.size
        ))
        
        // Only sessions built here are bound to a lifecycle owner; sessions passed to
        // startExportForSession are used without this step.
        session.bindLifecycleOwner(lifecycleOwner)
        
        val videoAddStartTime = System.currentTimeMillis()
        // metaData is the same one-element list, so the add parameters describe exactly one item,
        // the file at path.
        val addParam: VideoAddParam = ActionParamFactory.createVideoAddParam(
            null,
            session.draft,
            metaData,
            0L,
            0
        )
        val lyraSession = session.lyraSession
        val addVideoReq = AddVideoReqStruct()
        addVideoReq.setParams(addParam)
        // The add goes through VideoClient against the session's lyraSession, and its result is
        // not checked before the session is returned.
        VideoClient.addVideo(lyraSession, addVideoReq)
        val videoAddTime = System.currentTimeMillis() - videoAddStartTime
        ExportLogger.logPerformance("video_addition", videoAddTime, mapOf(
            "video_count" to metaData.size
        ))
        
        // The session's hashCode serves as the id in this log.
        ExportLogger.logDebug("Session prepared successfully", mapOf(
            "session_id" to session.hashCode(),
            "video_add_time_ms" to videoAddTime
        ))
        
        return session
    }

    companion object
}
